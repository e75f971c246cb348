// Stands in for the Bukkit/Spigot 1.12 server: the server's own kind of item.
package net.minecraft.server.v1_12_R1;

public class ItemArmor extends Item {
}
