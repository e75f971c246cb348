// Stands in for the Bukkit/Spigot 1.12 server.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityBreedEvent extends Event implements Cancellable {
    private final LivingEntity breeder;

    /**
     * Takes only the breeder, unlike Bukkit's, which also takes the child, both parents, the item
     * and experience.
     */
    public EntityBreedEvent(LivingEntity breeder) {
        this.breeder = breeder;
    }

    public LivingEntity getBreeder() {
        return breeder;
    }
}
