/*
 * Serves a skills statistics command. It checks, in order, the sender's permission, that the
 * configured language is GERMAN or ENGLISH, and that the sender is a player. It then prints a
 * stats card: for the sender with no argument, for an online player found by exact name with one
 * argument, or a usage line otherwise. Each card reads overall and per-skill values through
 * SkillMethods and picks German or English text from the shared SKILLS.SprachenAuswahl setting.
 * The constructor hooks the instance into the plugin's "skill" command, so it can only run once
 * the plugin instance exists.
 */
package at.Dorberen.DorberenSkills.Commands;

import at.Dorberen.DorberenSkills.Enums.SPRACHE;
import at.Dorberen.DorberenSkills.Messages;
import at.Dorberen.DorberenSkills.Methods.SkillMethods;
import at.Dorberen.DorberenSkills.SKILLS;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_SKILL implements CommandExecutor{

	/**
	 * Registers this object as the executor of "skill". Bukkit's getCommand yields null for a
	 * command not declared in the plugin description, so that declaration must exist before
	 * construction.
	 */
	public CMD_SKILL() {
		SKILLS.getInstance().getCommand("skill").setExecutor(this);
	}
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String arg, String[] args) {
		// Returning true after the denial message keeps Bukkit from also printing the command's
		// usage text, which it does whenever an executor returns false.
		if(!cs.hasPermission("aSkills.skill")) {
			Messages.NOPERMISSION(cs, "aSkills.skill");
			return true;
		}
		
		// The raw config value is compared exactly and case-sensitively, so a value such as
		// "german" blocks both commands named in the message. This check reads the config on every
		// call, separately from SprachenAuswahl, which picks the message language below.
		if(!(SKILLS.getInstance().getConfig().getString("language").equals("GERMAN")) && !(SKILLS.getInstance().getConfig().getString("language").equals("ENGLISH"))) {
			cs.sendMessage(Messages.PREFIX+"§cNo valid language detected. Cancelling the commands </skill> </skills>.");
			cs.sendMessage(Messages.PREFIX+"§cValid languages: §eGERMAN§c, §eENGLISH");
			return true;
		}
		
		// Console and other non-player senders stop here, because the no-argument branch needs a
		// Player to report on. If SprachenAuswahl matches neither enum value, nothing is sent but
		// the command still ends.
		if(!(cs instanceof Player)) {
			if(SKILLS.SprachenAuswahl == SPRACHE.GERMAN) {
				cs.sendMessage(Messages.PREFIX+"§cDieser Befehl ist nur für Spieler!");
			}else if(SKILLS.SprachenAuswahl == SPRACHE.ENGLISH) {
				cs.sendMessage(Messages.PREFIX+"§cThis command may only be used by players!");
			}
			return true;
		}
		
		// The cast cannot fail after the instanceof check above; p and cs refer to the same sender
		// from here on.
		Player p = (Player) cs;
		// With no arguments the sender sees their own card: a header, total level and XP, VIP
		// line, then one line per enabled skill.
		if(args.length == 0) {
			if(SKILLS.SprachenAuswahl == SPRACHE.GERMAN) {
				cs.sendMessage("");
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				cs.sendMessage(Messages.PREFIX+"§7Stats von §b"+p.getName());
				// The one-argument overloads give the overall totals, while the two-argument
				// overloads below give values for a single named skill.
				cs.sendMessage("§8» §aSkill Level§7: §2"+SkillMethods.getSkillLevel(p));
				cs.sendMessage("§8» §aSkill XP§7: §2"+SkillMethods.getSkillXP(p));
				// The VIP line only reflects whether the viewer holds aSkills.doublexp; here the
				// viewer and the subject are the same player.
				if(cs.hasPermission("aSkills.doublexp")) {
					cs.sendMessage("§8» §aVIP Status§7: §2Ja");
				}else {
					cs.sendMessage("§8» §aVIP Status§7: §cNein");
				}
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				// A skill line appears only when isSkillEnabled accepts that key, and the order is
				// fixed: BUILDING, BREEDING, HIKING, FISHING, GLADIATOR, CRAFTING. If
				// getSkillLevel returns 3, getSkillXP 40 and getNeedXP 100 for BUILDING, the line
				// reads "Building: Level 3 mit 40/100 XP" once the colour codes are rendered.
				if(SkillMethods.isSkillEnabled("BUILDING")) 
					cs.sendMessage("§8» §6Building§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "BUILDING")+" §fmit §d"+SkillMethods.getSkillXP(p, "BUILDING")+"§f/§5"+SkillMethods.getNeedXP(p, "BUILDING")+" §fXP");
				if(SkillMethods.isSkillEnabled("BREEDING")) 
					cs.sendMessage("§8» §6Züchtung§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "BREEDING")+" §fmit §d"+SkillMethods.getSkillXP(p, "BREEDING")+"§f/§5"+SkillMethods.getNeedXP(p, "BREEDING")+" §fXP");
				if(SkillMethods.isSkillEnabled("HIKING")) 
					cs.sendMessage("§8» §6Wandern§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "HIKING")+" §fmit §d"+SkillMethods.getSkillXP(p, "HIKING")+"§f/§5"+SkillMethods.getNeedXP(p, "HIKING")+" §fXP");
				if(SkillMethods.isSkillEnabled("FISHING")) 
					cs.sendMessage("§8» §6Fischen§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "FISHING")+" §fmit §d"+SkillMethods.getSkillXP(p, "FISHING")+"§f/§5"+SkillMethods.getNeedXP(p, "FISHING")+" §fXP");
				if(SkillMethods.isSkillEnabled("GLADIATOR")) 
					cs.sendMessage("§8» §6Gladiator§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "GLADIATOR")+" §fmit §d"+SkillMethods.getSkillXP(p, "GLADIATOR")+"§f/§5"+SkillMethods.getNeedXP(p, "GLADIATOR")+" §fXP");
				if(SkillMethods.isSkillEnabled("CRAFTING")) 
					cs.sendMessage("§8» §6Crafting§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "CRAFTING")+" §fmit §d"+SkillMethods.getSkillXP(p, "CRAFTING")+"§f/§5"+SkillMethods.getNeedXP(p, "CRAFTING")+" §fXP");
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				cs.sendMessage("");
			}else if(SKILLS.SprachenAuswahl == SPRACHE.ENGLISH) {
				cs.sendMessage("");
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				cs.sendMessage(Messages.PREFIX+"§7Stats from §b"+p.getName());
				cs.sendMessage("§8» §aSkill Level§7: §2"+SkillMethods.getSkillLevel(p));
				cs.sendMessage("§8» §aSkill XP§7: §2"+SkillMethods.getSkillXP(p));
				if(cs.hasPermission("aSkills.doublexp")) {
					cs.sendMessage("§8» §aVIP Status§7: §2Yes");
				}else {
					cs.sendMessage("§8» §aVIP Status§7: §cNo");
				}
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				if(SkillMethods.isSkillEnabled("BUILDING")) 
					cs.sendMessage("§8» §6Building§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "BUILDING")+" §fwith §d"+SkillMethods.getSkillXP(p, "BUILDING")+"§f/§5"+SkillMethods.getNeedXP(p, "BUILDING")+" §fXP");
				if(SkillMethods.isSkillEnabled("BREEDING")) 
					cs.sendMessage("§8» §6Breeding§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "BREEDING")+" §fwith §d"+SkillMethods.getSkillXP(p, "BREEDING")+"§f/§5"+SkillMethods.getNeedXP(p, "BREEDING")+" §fXP");
				if(SkillMethods.isSkillEnabled("HIKING")) 
					cs.sendMessage("§8» §6Hiking§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "HIKING")+" §fwith §d"+SkillMethods.getSkillXP(p, "HIKING")+"§f/§5"+SkillMethods.getNeedXP(p, "HIKING")+" §fXP");
				if(SkillMethods.isSkillEnabled("FISHING")) 
					cs.sendMessage("§8» §6Fishing§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "FISHING")+" §fwith §d"+SkillMethods.getSkillXP(p, "FISHING")+"§f/§5"+SkillMethods.getNeedXP(p, "FISHING")+" §fXP");
				if(SkillMethods.isSkillEnabled("GLADIATOR")) 
					cs.sendMessage("§8» §6Gladiator§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "GLADIATOR")+" §fwith §d"+SkillMethods.getSkillXP(p, "GLADIATOR")+"§f/§5"+SkillMethods.getNeedXP(p, "GLADIATOR")+" §fXP");
				if(SkillMethods.isSkillEnabled("CRAFTING")) 
					cs.sendMessage("§8» §6Crafting§7: §fLevel §5"+SkillMethods.getSkillLevel(p, "CRAFTING")+" §fwith §d"+SkillMethods.getSkillXP(p, "CRAFTING")+"§f/§5"+SkillMethods.getNeedXP(p, "CRAFTING")+" §fXP");
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				cs.sendMessage("");
			}
		}else if(args.length == 1) {
			// getPlayerExact only finds online players whose full name matches, so partial names
			// and offline players take the not-online branch.
			Player target = Bukkit.getPlayerExact(args[0]);
			if(target == null) {
				if(SKILLS.SprachenAuswahl == SPRACHE.GERMAN) {
					cs.sendMessage(Messages.PREFIX+"§cDieser Spieler ist nicht online!");
				}else if(SKILLS.SprachenAuswahl == SPRACHE.ENGLISH) {
					cs.sendMessage(Messages.PREFIX+"§cThat player is offline.");
				}
				return true;
			}
			// Same layout as the own-stats card, but every value is read for target while the
			// output still goes to cs.
			if(SKILLS.SprachenAuswahl == SPRACHE.GERMAN) {
				cs.sendMessage("");
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				cs.sendMessage(Messages.PREFIX+"§7Stats von §b"+target.getName());
				cs.sendMessage("§8» §aSkill Level§7: §2"+SkillMethods.getSkillLevel(target));
				cs.sendMessage("§8» §aSkill XP§7: §2"+SkillMethods.getSkillXP(target));
				// VIP status here checks the target's permission, not the viewer's, so the card
				// describes the inspected player.
				if(target.hasPermission("aSkills.doublexp")) {
					cs.sendMessage("§8» §aVIP Status§7: §2Ja");
				}else {
					cs.sendMessage("§8» §aVIP Status§7: §cNein");
				}
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				if(SkillMethods.isSkillEnabled("BUILDING")) 
					cs.sendMessage("§8» §6Building§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "BUILDING")+" §fmit §d"+SkillMethods.getSkillXP(target, "BUILDING")+"§f/§5"+SkillMethods.getNeedXP(target, "BUILDING")+" §fXP");
				if(SkillMethods.isSkillEnabled("BREEDING")) 
					cs.sendMessage("§8» §6Züchtung§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "BREEDING")+" §fmit §d"+SkillMethods.getSkillXP(target, "BREEDING")+"§f/§5"+SkillMethods.getNeedXP(target, "BREEDING")+" §fXP");
				if(SkillMethods.isSkillEnabled("HIKING")) 
					cs.sendMessage("§8» §6Wandern§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "HIKING")+" §fmit §d"+SkillMethods.getSkillXP(target, "HIKING")+"§f/§5"+SkillMethods.getNeedXP(target, "HIKING")+" §fXP");
				if(SkillMethods.isSkillEnabled("FISHING")) 
					cs.sendMessage("§8» §6Fischen§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "FISHING")+" §fmit §d"+SkillMethods.getSkillXP(target, "FISHING")+"§f/§5"+SkillMethods.getNeedXP(target, "FISHING")+" §fXP");
				if(SkillMethods.isSkillEnabled("GLADIATOR")) 
					cs.sendMessage("§8» §6Gladiator§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "GLADIATOR")+" §fmit §d"+SkillMethods.getSkillXP(target, "GLADIATOR")+"§f/§5"+SkillMethods.getNeedXP(target, "GLADIATOR")+" §fXP");
				if(SkillMethods.isSkillEnabled("CRAFTING")) 
					cs.sendMessage("§8» §6Crafting§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "CRAFTING")+" §fmit §d"+SkillMethods.getSkillXP(target, "CRAFTING")+"§f/§5"+SkillMethods.getNeedXP(target, "CRAFTING")+" §fXP");
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				cs.sendMessage("");
			}else if(SKILLS.SprachenAuswahl == SPRACHE.ENGLISH) {
				cs.sendMessage("");
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				cs.sendMessage(Messages.PREFIX+"§7Stats from §b"+target.getName());
				cs.sendMessage("§8» §aSkill Level§7: §2"+SkillMethods.getSkillLevel(target));
				cs.sendMessage("§8» §aSkill XP§7: §2"+SkillMethods.getSkillXP(target));
				if(target.hasPermission("aSkills.doublexp")) {
					cs.sendMessage("§8» §aVIP Status§7: §2Yes");
				}else {
					cs.sendMessage("§8» §aVIP Status§7: §cNo");
				}
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				if(SkillMethods.isSkillEnabled("BUILDING")) 
					cs.sendMessage("§8» §6Building§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "BUILDING")+" §fwith §d"+SkillMethods.getSkillXP(target, "BUILDING")+"§f/§5"+SkillMethods.getNeedXP(target, "BUILDING")+" §fXP");
				if(SkillMethods.isSkillEnabled("BREEDING")) 
					cs.sendMessage("§8» §6Breeding§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "BREEDING")+" §fwith §d"+SkillMethods.getSkillXP(target, "BREEDING")+"§f/§5"+SkillMethods.getNeedXP(target, "BREEDING")+" §fXP");
				if(SkillMethods.isSkillEnabled("HIKING")) 
					cs.sendMessage("§8» §6Hiking§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "HIKING")+" §fwith §d"+SkillMethods.getSkillXP(target, "HIKING")+"§f/§5"+SkillMethods.getNeedXP(target, "HIKING")+" §fXP");
				if(SkillMethods.isSkillEnabled("FISHING")) 
					cs.sendMessage("§8» §6Fishing§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "FISHING")+" §fwith §d"+SkillMethods.getSkillXP(target, "FISHING")+"§f/§5"+SkillMethods.getNeedXP(target, "FISHING")+" §fXP");
				if(SkillMethods.isSkillEnabled("GLADIATOR")) 
					cs.sendMessage("§8» §6Gladiator§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "GLADIATOR")+" §fwith §d"+SkillMethods.getSkillXP(target, "GLADIATOR")+"§f/§5"+SkillMethods.getNeedXP(target, "GLADIATOR")+" §fXP");
				if(SkillMethods.isSkillEnabled("CRAFTING")) 
					cs.sendMessage("§8» §6Crafting§7: §fLevel §5"+SkillMethods.getSkillLevel(target, "CRAFTING")+" §fwith §d"+SkillMethods.getSkillXP(target, "CRAFTING")+"§f/§5"+SkillMethods.getNeedXP(target, "CRAFTING")+" §fXP");
				cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
				cs.sendMessage("");
			}
		}else{
			if(SKILLS.SprachenAuswahl == SPRACHE.GERMAN) {
				// p is used instead of cs, which is equivalent because the sender was already
				// confirmed to be a player.
				p.sendMessage(Messages.PREFIX+"/skills [Spieler]");
			}else if(SKILLS.SprachenAuswahl == SPRACHE.ENGLISH) {
				p.sendMessage(Messages.PREFIX+"/skills [Player]");
			}
		}
		// Every path returns true, so Bukkit never adds its own usage message on top of the
		// replies sent above.
		return true;
	}
}
