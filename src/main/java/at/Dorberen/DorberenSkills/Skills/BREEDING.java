/*
 * Awards BREEDING skill XP to the player who breeds animals, once per breed event, when the event
 * is not cancelled and the skill is switched on in skills.yml.
 */
package at.Dorberen.DorberenSkills.Skills;

import at.Dorberen.DorberenSkills.Methods.SkillMethods;
import at.Dorberen.DorberenSkills.SKILLS;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityBreedEvent;

/**
 * BREEDING Skill
 *
 */
public class BREEDING implements Listener {

	/**
	 * Konstruktor
	 */
	public BREEDING() {
		SKILLS.getInstance().getServer().getPluginManager().registerEvents(this, SKILLS.getInstance());
	}// Konstruktor

	/**
	 * MONITOR runs after the other priorities, so the cancel check below sees their final
	 * decision.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void on(EntityBreedEvent e) {
		// Non-player breeders get nothing, because XP is kept in per-player files.
		if (!(e.getBreeder() instanceof Player)) {
			return;// no player breeder
		}
		Player p = (Player) e.getBreeder();
		if (!e.isCancelled()) {
			// isSkillEnabled rereads skills.yml on every event, so edits to that file apply to the
			// next breed.
			if (SkillMethods.isSkillEnabled("BREEDING")) {
				SkillMethods.addSkillXP(p, "BREEDING");// add xp
			}// if isSkillEnabled
		} // if cancel
	}// on
}// BREEDING
