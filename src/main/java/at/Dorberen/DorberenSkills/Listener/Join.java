/*
 * Registers itself with the plugin manager of the SKILLS instance when constructed, and on each
 * player join passes the joining player to PvPPlayer.registerPvPPlayer.
 */
package at.Dorberen.DorberenSkills.Listener;

import at.Dorberen.DorberenSkills.SKILLS;
import at.Dorberen.DorberenSkills.Stuff.PvPPlayer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Listener: Spielerbeitritt
 */
public class Join implements Listener {

	/**
	 * Konstruktor
	 */
	public Join() {
		// Without this registration the join handler below would never be called.
		SKILLS.getInstance().getServer().getPluginManager().registerEvents(this, SKILLS.getInstance());
	}// Konstruktor

	/**
	 * Event (Playerjoin)
	 *
	 * @param e Event
	 */
	@EventHandler
	public void on(PlayerJoinEvent e) {
		PvPPlayer.registerPvPPlayer(e.getPlayer());
	}// Event (Playerjoin)
}
