// Stands in for the Bukkit/Spigot 1.12 server: the order in which handlers get an event, MONITOR last.
package org.bukkit.event;

public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
