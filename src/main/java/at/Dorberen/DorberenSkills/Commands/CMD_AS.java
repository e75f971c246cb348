/*
 * Handles the askills command. With no arguments it prints a help listing in the configured
 * language. With exactly one argument, a sender holding aSkills.reloadconfig can reload the plugin
 * configuration. The help text picks its language from the config, while the other replies use
 * SKILLS.SprachenAuswahl.
 */
package at.Dorberen.DorberenSkills.Commands;

import at.Dorberen.DorberenSkills.Enums.SPRACHE;
import at.Dorberen.DorberenSkills.Messages;
import at.Dorberen.DorberenSkills.SKILLS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_AS implements CommandExecutor {

    /**
     * Registers this instance as the executor of askills. It calls SKILLS.getInstance(), so it
     * must only be constructed after SKILLS.onEnable has assigned the instance.
     */
    public CMD_AS() {
        SKILLS.getInstance().getCommand("askills").setExecutor(this);
    }

    /**
     * Shown in both help texts as the skill count. It is not derived from the skill lines listed
     * there, so it must be kept in step by hand (six lines in each text now).
     */
    int amount = 6;

    /**
     * Always returns true, so Bukkit never prints the command's usage text. Two or more arguments
     * match no branch and produce no reply.
     */
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String arg, String[] args) {

        if(args.length == 0) {
            // Reads the language from the config on every call, so after reloadconfig the help
            // follows the new value while SprachenAuswahl keeps the value set at enable.
            if(SKILLS.getInstance().getConfig().getString("language").equals("GERMAN")) {
                sendHelp_GERMAN(cs);
            } else if (SKILLS.getInstance().getConfig().getString("language").equals("ENGLISH")) {
                sendHelp_ENGLISH(cs);
            } else {
                cs.sendMessage(Messages.PREFIX + "§cYou did not select a valid language, this WILL MAKE THE PLUGIN CONTAIN errors!");
                cs.sendMessage(Messages.PREFIX + "§cValid languages: §eGERMAN§c, §eENGLISH");
            }
        } else if(args.length == 1) {
            // The permission is checked before the argument, so a sender without it gets the
            // no-permission reply even for an unknown argument.
            if(!cs.hasPermission("aSkills.reloadconfig")) {
                Messages.NOPERMISSION(cs, "aSkills.reloadconfig");
                return true;
            }

            if(args[0].equalsIgnoreCase("reloadconfig")) {
                // Rereads config.yml, but Messages.PREFIX and SprachenAuswahl are not recomputed
                // here.
                SKILLS.getInstance().reloadConfig();
                // If no language was matched at enable, neither branch runs and the sender gets no
                // reply.
                if(SKILLS.SprachenAuswahl == SPRACHE.GERMAN) {
                    cs.sendMessage(Messages.PREFIX + "§aKonfiguration erfolgreich neugeladen.");
                } else if(SKILLS.SprachenAuswahl == SPRACHE.ENGLISH) {
                    cs.sendMessage(Messages.PREFIX + "§aConfiguration reloaded successfully.");
                }
            } else {
                if (SKILLS.SprachenAuswahl == SPRACHE.GERMAN) {
                    cs.sendMessage(Messages.PREFIX + "§cAls Argument gilt nur §ereloadconfig§c!");
                } else if (SKILLS.SprachenAuswahl == SPRACHE.ENGLISH) {
                    cs.sendMessage(Messages.PREFIX + "§cThe only valid argument is §ereloadconfig§c!");
                }
            }
        }
        return true;
    }

    public void sendHelp_GERMAN(CommandSender cs) {
        cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
        cs.sendMessage("§8» §bDorberenSkills §fversion §d" + SKILLS.getInstance().getDescription().getVersion() + " §fvon §bKestrel");
        cs.sendMessage("§8» §fDu hast als Sprache §bDeutsch §fausgewählt!");
        cs.sendMessage("§8» §bDorberenSkills §fbesitzt momentan §d" + amount + " §fSkills.");
        cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
        cs.sendMessage("§8» §6BUILDING §8- §fBlöcke ab-; bauen");
        cs.sendMessage("§8» §6ZÜCHTUNG §8- §fTiere züchten");
        cs.sendMessage("§8» §6WANDERN §8- §fBewegen");
        cs.sendMessage("§8» §6FISCHEN §8- §fEtwas angeln");
        cs.sendMessage("§8» §6GLADIATOR §8- §fSpieler angreifen");
        cs.sendMessage("§8» §6CRAFTING §8- §fItems craften");
        cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
    }

    public void sendHelp_ENGLISH(CommandSender cs) {
        cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
        cs.sendMessage("§8» §bDorberenSkills §fversion §d" + SKILLS.getInstance().getDescription().getVersion() + " §fby §bKestrel");
        cs.sendMessage("§8» §fYou have chosen §bEnglish §fas your language!");
        cs.sendMessage("§8» §bDorberenSkills §fowns §d" + amount + " §fSkills.");
        cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
        cs.sendMessage("§8» §6BUILDING §8- §fPlace/Destroy blocks");
        cs.sendMessage("§8» §6BREEDING §8- §fBreed animals");
        cs.sendMessage("§8» §6HIKING §8- §fMoving");
        cs.sendMessage("§8» §6FISHING §8- §fCatching something with a Fishing Rod");
        cs.sendMessage("§8» §6GLADIATOR §8- §fHitting other players");
        cs.sendMessage("§8» §6CRAFTING §8- §fCrafting items");
        cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
    }
}
