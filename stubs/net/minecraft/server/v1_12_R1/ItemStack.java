// Stands in for the Bukkit/Spigot 1.12 server: the server's own item stack.
package net.minecraft.server.v1_12_R1;

public final class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
