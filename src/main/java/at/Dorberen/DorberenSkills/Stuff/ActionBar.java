package at.Dorberen.DorberenSkills.Stuff;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ActionBar {
	/**
	 * Shows the text, with its colour codes, in the player's action bar.
	 */
	public static void sendBar(Player p, String text) {
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(text));
	}
}
