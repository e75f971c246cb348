package at.Dorberen.DorberenSkills.Skills;

import at.Dorberen.DorberenSkills.Methods.SkillMethods;
import at.Dorberen.DorberenSkills.SKILLS;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;

/**
 * FISHING Skill.
 *
 * @see SKILLS
 */
public class FISHING implements Listener {

	/**
	 * Konstruktor
	 */
	public FISHING() {
		SKILLS.getInstance().getServer().getPluginManager().registerEvents(this, SKILLS.getInstance());
	}// Konstruktor

	@EventHandler(priority = EventPriority.MONITOR)
	public void on(PlayerFishEvent e) {
		Player p = e.getPlayer();
		if (!e.isCancelled()) {
			if (SkillMethods.isSkillEnabled("FISHING")) {
				// Only a caught fish counts. Casting, failed attempts and hooked entities fire the
				// same event but give no XP.
				if (e.getState() == PlayerFishEvent.State.CAUGHT_FISH) {
					SkillMethods.addSkillXP(p, "FISHING");// add xp
				}// if caught fish
			}// if skill enabled
		}// if cancel
	}// on
}// FISHING class
