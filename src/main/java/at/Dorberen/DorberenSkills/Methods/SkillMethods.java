package at.Dorberen.DorberenSkills.Methods;

import at.Dorberen.DorberenSkills.Enums.SPRACHE;
import at.Dorberen.DorberenSkills.Messages;
import at.Dorberen.DorberenSkills.SKILLS;
import at.Dorberen.DorberenSkills.Stuff.ActionBar;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Alle statischen Methoden der Skills
 *
 * @see SKILLS
 */
public class SkillMethods {

    /**
     * Diese Methode prueft ob ein Skill aktiviert ist oder nicht!
     *
     * @param skill
     * @return boolean
     */
    public static boolean isSkillEnabled(final String skill) {
        // Reads the file on every call and caches nothing, so changes to skills.yml apply at once.
        // A missing file or key yields false.
        File file = new File("plugins//aSkills//skills.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        if (cfg.getBoolean(skill))
            return true;
        return false;
    }// isSkillEnabled

    /**
     * Gibt die Gesamt Erfahrung zurueck!
     *
     * @param p
     * @return int
     */
    public static int getSkillXP(final Player p) {
        // One file per player, named by UUID. A missing file or key reads as 0.
        final File file = new File("plugins//aSkills//players//" + p.getUniqueId().toString() + ".yml");
        final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // MAX is the total across all skills. A skill named MAX would share this key.
        return cfg.getInt("Skills.xp.MAX");
    }// getSkillXP

    /**
     * Gibt die Erfahrung fuer einen Skill zurueck!
     *
     * @param p
     * @param Skill
     * @return int
     */
    public static int getSkillXP(final Player p, final String Skill) {
        final File file = new File("plugins//aSkills//players//" + p.getUniqueId().toString() + ".yml");
        final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        return cfg.getInt("Skills.xp." + Skill);
    }// getSkillXP

    /**
     * Gibt die benoetigte Erfahrung fuer einen Skill zurueck!
     *
     * @param p        The player.
     * @param Skill    Der spezifische Skill
     * @return int
     */
    public static int getNeedXP(final Player p, final String Skill) {
        final File file = new File("plugins//aSkills//players//" + p.getUniqueId().toString() + ".yml");
        final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        return cfg.getInt("Skills.needxp." + Skill);
    }// getNeedXP

    /**
     * Fueg bei einem Skill XP hinzuu und prueft ob der Spieler einen Rang Aufsteigen darf
     *
     * @param p        The player
     * @param Skill    Der spezifische Skill
     */
    public static void addSkillXP(final Player p, final String Skill) {
        final File file = new File("plugins//aSkills//players//" + p.getUniqueId().toString() + ".yml");
        final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        if (p.hasPermission("aSkills.doublexp")) {
            // Players with doublexp gain twice xp_add, on both the skill and the MAX total. E.g.
            // xp_add 5: skill xp 40 becomes 50.
            cfg.set("Skills.xp." + Skill, cfg.getInt("Skills.xp." + Skill) + SKILLS.getInstance().getConfig().getInt("xp_add") * 2);
            cfg.set("Skills.xp.MAX", cfg.getInt("Skills.xp.MAX") + SKILLS.getInstance().getConfig().getInt("xp_add") * 2);
        } else {
            cfg.set("Skills.xp." + Skill, cfg.getInt("Skills.xp." + Skill) + SKILLS.getInstance().getConfig().getInt("xp_add"));
            cfg.set("Skills.xp.MAX", cfg.getInt("Skills.xp.MAX") + SKILLS.getInstance().getConfig().getInt("xp_add"));
        }
        // At most one level is gained per call, and surplus XP is dropped because the counter
        // resets to 0. E.g. xp 48+5=53 with needxp 50 gives level +1, xp 0, needxp 50 plus
        // XP_Need_To_Level_Up. A missing needxp reads as 0, so the first gain always levels up.
        if (cfg.getInt("Skills.xp." + Skill) >= (cfg.getInt("Skills.needxp." + Skill))) {
            cfg.set("Skills.level.MAX", cfg.getInt("Skills.level.MAX") + 1);
            cfg.set("Skills.level." + Skill, cfg.getInt("Skills.level." + Skill) + 1);
            cfg.set("Skills.xp." + Skill, 0);
            cfg.set("Skills.needxp." + Skill,
                    cfg.getInt("Skills.needxp." + Skill) + SKILLS.getInstance().getConfig().getInt("XP_Need_To_Level_Up." + Skill));
            // Must save before sendLevelUpMessage, because that method rereads the file for its message
            // and would otherwise show the old levels.
            try {
                cfg.save(file);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            sendLevelUpMessage(p, Skill);
        }

        // Saved on every call. The action bar values come from getSkillXP and getNeedXP, which
        // reread the file, so the save has to come first.
        try {
            cfg.save(file);
            if (SKILLS.getInstance().getConfig().getBoolean("Show_Skill_Progress_in_Actionbar")) {
                if (p.hasPermission("aSkills.doublexp")) {
                    // The branches differ only in the colour code of the skill name, 6 for
                    // doublexp and b otherwise.
                    ActionBar.sendBar(p, Messages.PREFIX + "\247" + "7[\247" + "6" + Skill + "\247" + "7] XP: \247e"
                            + getSkillXP(p, Skill) + "\247f/\247a" + getNeedXP(p, Skill));
                } else {
                    ActionBar.sendBar(p, Messages.PREFIX + "\247" + "7[\247" + "b" + Skill + "\247" + "7] XP: \247e"
                            + getSkillXP(p, Skill) + "\247f/\247a" + getNeedXP(p, Skill));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }// addSkillXP

    /**
     * Wenn der Spieler einen Rang aufgestiegen ist wird diese Methode aufgerufen um ihm das mitzuteilen!
     *
     * @param p      The Player
     * @param Skill  Das spezifische Skill
     */
    public static void sendLevelUpMessage(final Player p, final String Skill) {
        // Reads the saved file. The previous level is shown as the current level minus one.
        final File file = new File("plugins//aSkills//players//" + p.getUniqueId().toString() + ".yml");
        final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // If SprachenAuswahl is null or another value, neither branch matches and no message is
        // sent.
        if (SKILLS.SprachenAuswahl == SPRACHE.ENGLISH) {
            p.sendMessage(Messages.PREFIX + "\247" + "7You leveled up at the \247" + "b" + Skill + " \247" + "7Skill \247" + "7(\247"
                    + "b" + (cfg.getInt("Skills.level." + Skill) - 1) + " \247" + "7\273 \247" + "b"
                    + cfg.getInt("Skills.level." + Skill) + "\247" + "7)!");
            p.sendMessage(Messages.PREFIX + "\247" + "7You now have a total Skill-Level of \247" + "b"
                    + cfg.getInt("Skills.level.MAX") + " \247" + "7with \247" + "b" + cfg.getInt("Skills.xp.MAX") + " \247"
                    + "7XP!");
        }
        else if (SKILLS.SprachenAuswahl == SPRACHE.GERMAN) {
            p.sendMessage(Messages.PREFIX + "\247" + "7Du bist im Skill \247" + "b" + Skill + " \247" + "7um ein Level \247" + "b"
                    + "aufgestiegen \247" + "7(\247" + "b" + (cfg.getInt("Skills.level." + Skill) - 1) + " \247" + "7\273 \247"
                    + "b" + cfg.getInt("Skills.level." + Skill) + "\247" + "7)!");
            p.sendMessage(Messages.PREFIX + "\247" + "7Du hast nun ein Gesamt-Skill-Level von \247" + "b"
                    + cfg.getInt("Skills.level.MAX") + " \247" + "7mit \247" + "b" + cfg.getInt("Skills.xp.MAX") + " \247" + "7XP!");
        }
    }// sendLevelUpMessage

    /**
     * Gibt das Gesamt Level des Spielers zurueck
     *
     * @param p The player
     * @return int
     */
    public static int getSkillLevel(final Player p) {
        // Total level across all skills, kept under the MAX key.
        final File file = new File("plugins//aSkills//players//" + p.getUniqueId().toString() + ".yml");
        final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        return cfg.getInt("Skills.level.MAX");
    }// getSkillLevel

    /**
     * Gibt das Skill level zurueck
     *
     *
     * @param p     The player
     * @param Skill Das spezifische Skill
     * @return int
     */
    public static int getSkillLevel(final Player p, final String Skill) {
        final File file = new File("plugins//aSkills//players//" + p.getUniqueId().toString() + ".yml");
        final FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        return cfg.getInt("Skills.level." + Skill);
    }// getSkillLevel

}// SkillMethods
