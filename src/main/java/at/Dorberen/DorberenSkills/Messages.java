/*
 * Holds the shared chat prefix and the localized no-permission reply.
 */
package at.Dorberen.DorberenSkills;

import at.Dorberen.DorberenSkills.Enums.SPRACHE;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Messages {

    /**
     * Built once when the class loads, with & codes translated. It needs SKILLS.getInstance() set
     * by then and does not change on a config reload.
     */
    public static String PREFIX = "§8❙ " + ChatColor.translateAlternateColorCodes('&', SKILLS.getInstance().getConfig().getString("PREFIX")) + " §8❘ §f";

    public static void NOPERMISSION(CommandSender cs, String perm) {
        if (SKILLS.SprachenAuswahl == SPRACHE.GERMAN) {
            cs.sendMessage(PREFIX + "§cKeine Berechtigung §8(§4" + perm + "§8)§c.");
        } else if (SKILLS.SprachenAuswahl == SPRACHE.ENGLISH) {
            cs.sendMessage(PREFIX + "§cYou are missing a permission §8(§4" + perm + "§8)§c.");
        }
    }
}
