package at.Dorberen.DorberenSkills.Skills;

import at.Dorberen.DorberenSkills.Methods.SkillMethods;
import at.Dorberen.DorberenSkills.SKILLS;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * BUILDING Skill
 *
 */
public class BUILDING implements Listener {

	/**
	 * Konstruktor
	 */
	public BUILDING() {
		SKILLS.getInstance().getServer().getPluginManager().registerEvents(this, SKILLS.getInstance());
	}// Konstruktor

	/**
	 * Breaking and placing both feed the BUILDING skill, so every action adds xp_add once.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void on(BlockBreakEvent e) {
		Player p = e.getPlayer();
		// Runs at monitor priority, after every handler that may cancel the break.
		if (!e.isCancelled()) {
			if (SkillMethods.isSkillEnabled("BUILDING")) {
				SkillMethods.addSkillXP(p, "BUILDING");// add xp
			}// if skil enabled
		}// if cancel
	}// break

	@EventHandler(priority = EventPriority.MONITOR)
	public void on(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (!e.isCancelled()) {
			if (SkillMethods.isSkillEnabled("BUILDING")) {
				SkillMethods.addSkillXP(p, "BUILDING");// add xp
			}// if skill enabled
		}// if cancel
	}// place
}// BUILDING Class
