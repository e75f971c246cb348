// Stands in for the Bukkit/Spigot 1.12 server.
package org.bukkit.entity;

public interface Entity {
}
