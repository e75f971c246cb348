/*
 * Awards GLADIATOR skill XP to the attacker for each uncancelled hit in which one player damages
 * another, provided the skill is enabled.
 */
package at.Dorberen.DorberenSkills.Skills;

import at.Dorberen.DorberenSkills.Methods.SkillMethods;
import at.Dorberen.DorberenSkills.SKILLS;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * GLADIATOR Skill.
 *
 * @see SKILLS
 */
public class GLADIATOR implements Listener {

	/**
	 * Konstruktor
	 */
	public GLADIATOR() {
		SKILLS.getInstance().getServer().getPluginManager().registerEvents(this, SKILLS.getInstance());
	}// Konstruktor

	/**
	 * MONITOR priority lets every other handler cancel the hit before XP is counted.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void on(EntityDamageByEntityEvent e) {
		if (!e.isCancelled()) {
			if (SkillMethods.isSkillEnabled("GLADIATOR")) {
				// Both sides must be players; a projectile or mob as damager is not a Player, so
				// such hits earn nothing.
				if ((e.getEntity() instanceof Player) && (e.getDamager() instanceof Player)) {
					Player dmg = (Player) e.getDamager();
					// Only the attacker is rewarded.
					SkillMethods.addSkillXP(dmg, "GLADIATOR");// add xp
				}
			}// if enabled
		}// if cancelled
	}// on
}// GLADIATOR
