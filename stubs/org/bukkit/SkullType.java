// Stands in for the Bukkit/Spigot 1.12 server; the order is the API's, since the ordinal is the skull item's damage value.
package org.bukkit;

public enum SkullType {
    SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER, DRAGON
}
