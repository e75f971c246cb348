// Stands in for the Bukkit/Spigot 1.12 server: an online player, whose messages are printed as [NAME] text.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;

/**
 * A class built from a name here; in Bukkit, Player is an interface that the server implements.
 */
public class Player implements HumanEntity, CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<PotionEffect> effects = new ArrayList<>();
    private final Map<String, Boolean> attachments = new HashMap<>();
    private Location location = new Location(0, 64, 0);

    public class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            System.out.println("[" + name + (position == ChatMessageType.ACTION_BAR ? " action bar] " : "] ")
                    + BaseComponent.toLegacyText(components));
        }
    }

    public Player(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The same for a name on every start, as an offline-mode server derives it. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public boolean isOp() {
        return Bukkit.getServer().getOperators().contains(name.toLowerCase());
    }

    /** A value set here wins over the defaults that the plug-ins declare. */
    public void addAttachment(Plugin plugin, String permission, boolean value) {
        // Returns nothing and ignores the plug-in, unlike Bukkit's, which returns the new
        // PermissionAttachment.
        attachments.put(permission.toLowerCase(), value);
    }

    /** As set, else the declared default (true, false, op, not op); an undeclared one is for operators. */
    @Override
    public boolean hasPermission(String permission) {
        Boolean set = attachments.get(permission.toLowerCase());
        if (set != null) {
            return set;
        }
        for (Plugin plugin : Bukkit.getServer().getPluginManager().getPlugins()) {
            String value = plugin.getDescription().getPermissionDefault(permission);
            if (value != null) {
                return value.equals("true") || value.equals("op") && isOp() || value.equals("not op") && !isOp();
            }
        }
        return isOp();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        return effects.add(effect);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location to) {
        // Only sets the location and returns true; Bukkit's server also fires a
        // PlayerTeleportEvent, which can cancel the move.
        location = to;
        return true;
    }
}
