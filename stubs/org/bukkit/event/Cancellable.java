// Stands in for the Bukkit/Spigot 1.12 server.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
