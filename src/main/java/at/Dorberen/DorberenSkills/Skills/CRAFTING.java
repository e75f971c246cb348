/*
 * Grants CRAFTING skill XP to the player who takes a crafted result, after other handlers could
 * cancel it, when the skill is enabled.
 */
package at.Dorberen.DorberenSkills.Skills;

import at.Dorberen.DorberenSkills.Methods.SkillMethods;
import at.Dorberen.DorberenSkills.SKILLS;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

/**
 * CRAFTING Skill.
 *
 * @see SKILLS
 */
public class CRAFTING implements Listener {

	/**
	 * Konstruktor
	 */
	public CRAFTING() {
		SKILLS.getInstance().getServer().getPluginManager().registerEvents(this, SKILLS.getInstance());
	}// Konstruktor

	@EventHandler(priority = EventPriority.MONITOR)
	public void on(CraftItemEvent e) {
		// getWhoClicked returns a HumanEntity; the cast takes it as a Player.
		Player p = (Player) e.getWhoClicked();
		if (!e.isCancelled()) {
			if (SkillMethods.isSkillEnabled("CRAFTING")) {
				// One call per event adds xp_add once, or twice with aSkills.doublexp, whatever
				// the number of items crafted.
				SkillMethods.addSkillXP(p, "CRAFTING");// add xp
			} // if enabled
		}// if cancel
	}// on
}// CRAFTING
