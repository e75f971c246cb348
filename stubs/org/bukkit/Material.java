// Stands in for the Bukkit/Spigot 1.12 server: the item kinds that the plug-in and its tests name.
package org.bukkit;

public enum Material {
    AIR, SKULL_ITEM, IRON_SWORD, IRON_AXE, IRON_PICKAXE, BOW, IRON_CHESTPLATE
}
