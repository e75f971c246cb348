// Stands in for the Bukkit/Spigot 1.12 server: the server's own copy of an item, its kind told from the material's name.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import net.minecraft.server.v1_12_R1.Item;
import net.minecraft.server.v1_12_R1.ItemArmor;
import net.minecraft.server.v1_12_R1.ItemBow;
import net.minecraft.server.v1_12_R1.ItemPickaxe;
import net.minecraft.server.v1_12_R1.ItemSword;
import net.minecraft.server.v1_12_R1.ItemTool;

public final class CraftItemStack {
    /**
     * CraftBukkit copies the registered item, amount, damage and tags; this stub only picks an
     * item class from the material name's suffix.
     */
    public static net.minecraft.server.v1_12_R1.ItemStack asNMSCopy(org.bukkit.inventory.ItemStack original) {
        String name = original.getType().name();
        Item item;
        if (name.endsWith("_SWORD")) {
            item = new ItemSword();
        } else if (name.endsWith("_PICKAXE")) {
            item = new ItemPickaxe();
        } else if (name.endsWith("_AXE") || name.endsWith("_SPADE")) {
            item = new ItemTool();
        } else if (name.equals("BOW")) {
            item = new ItemBow();
        } else if (name.matches(".*_(HELMET|CHESTPLATE|LEGGINGS|BOOTS)")) {
            item = new ItemArmor();
        } else {
            item = new Item();
        }
        return new net.minecraft.server.v1_12_R1.ItemStack(item);
    }
}
