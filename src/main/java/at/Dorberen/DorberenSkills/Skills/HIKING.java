package at.Dorberen.DorberenSkills.Skills;

import at.Dorberen.DorberenSkills.Methods.SkillMethods;
import at.Dorberen.DorberenSkills.SKILLS;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * HIKING Skill.
 *
 * @see SKILLS
 */
public class HIKING implements Listener {

	/**
	 * Konstruktor
	 */
	public HIKING() {
		SKILLS.getInstance().getServer().getPluginManager().registerEvents(this, SKILLS.getInstance());
	}// Konstruktor

	@EventHandler(priority = EventPriority.MONITOR)
	public void on(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (!e.isCancelled()) {
			// The event also fires when the player only turns the head; only a step onto
			// another block counts.
			if (e.getFrom().getBlockX() != e.getTo().getBlockX() || e.getFrom().getBlockY() != e.getTo().getBlockY()
					|| e.getFrom().getBlockZ() != e.getTo().getBlockZ()) {
				if (SkillMethods.isSkillEnabled("HIKING")) {
					SkillMethods.addSkillXP(p, "HIKING");// add xp
				}// if skill enabled
			}// if other block
		}// if cancel
	}// on
}// HIKING
