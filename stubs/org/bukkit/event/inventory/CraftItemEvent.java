// Stands in for the Bukkit/Spigot 1.12 server.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class CraftItemEvent extends Event implements Cancellable {
    private final HumanEntity whoClicked;

    /**
     * Takes only who clicked, unlike Bukkit's, which takes the recipe, view, slot and click.
     */
    public CraftItemEvent(HumanEntity whoClicked) {
        this.whoClicked = whoClicked;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }
}
