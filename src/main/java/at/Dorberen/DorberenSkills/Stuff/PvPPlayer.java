package at.Dorberen.DorberenSkills.Stuff;

import at.Dorberen.DorberenSkills.SKILLS;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Die Dateien der Skills und der Spieler
 */
public class PvPPlayer {

	/**
	 * The six skills, under the keys that SkillMethods reads.
	 */
	public static final String[] SKILL_NAMES = { "BUILDING", "BREEDING", "HIKING", "FISHING", "GLADIATOR", "CRAFTING" };

	/**
	 * Writes skills.yml with every missing skill set to true; a value that an admin set stays.
	 */
	public static void skills() {
		File file = new File("plugins//aSkills//skills.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		for (String skill : SKILL_NAMES) {
			if (cfg.get(skill) == null) {
				cfg.set(skill, true);
			}
		}
		try {
			cfg.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}// skills

	/**
	 * Creates the player's file with level and xp 0 and the configured needxp; a returning
	 * player's file stays as it is.
	 */
	public static void registerPvPPlayer(Player p) {
		File file = new File("plugins//aSkills//players//" + p.getUniqueId().toString() + ".yml");
		if (file.exists()) {
			return;
		}
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Skills.level.MAX", 0);
		cfg.set("Skills.xp.MAX", 0);
		for (String skill : SKILL_NAMES) {
			cfg.set("Skills.level." + skill, 0);
			cfg.set("Skills.xp." + skill, 0);
			cfg.set("Skills.needxp." + skill, SKILLS.getInstance().getConfig().getInt("XP_Need_To_Level_Up." + skill));
		}
		try {
			cfg.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}// registerPvPPlayer
}// PvPPlayer
