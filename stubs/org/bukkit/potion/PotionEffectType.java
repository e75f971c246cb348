// Stands in for the Bukkit/Spigot 1.12 server: the effect types that are named.
package org.bukkit.potion;

public class PotionEffectType {
    public static final PotionEffectType SPEED = new PotionEffectType();

    private PotionEffectType() {
    }
}
