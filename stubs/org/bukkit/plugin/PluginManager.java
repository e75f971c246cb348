// Stands in for the Bukkit/Spigot 1.12 server: enables plug-ins and hands events to their listeners.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Server server;
    private final List<Plugin> plugins = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    /** Registers the commands that plugin.yml declares, then calls onEnable. */
    @SuppressWarnings("unchecked")
    public void enablePlugin(Plugin plugin) {
        plugins.add(plugin);
        for (Map.Entry<String, Map<String, Object>> entry : plugin.getDescription().getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey());
            server.register(entry.getKey(), command);
            Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
            if (aliases instanceof List) {
                for (Object alias : (List<Object>) aliases) {
                    server.register(String.valueOf(alias), command);
                }
            } else if (aliases != null) {
                server.register(String.valueOf(aliases), command);
            }
        }
        plugin.onEnable();
    }

    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
    }

    /**
     * The plug-in is ignored and listeners are never removed, so a disabled plug-in's handlers
     * still get events; Bukkit unregisters them on disable.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /** Calls each listener's @EventHandler methods whose parameter takes this event, in the order of their priority. */
    public void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Listener listener : listeners) {
                // getMethods sees only public methods, so a non-public @EventHandler is skipped
                // here, unlike Bukkit, which also scans declared ones.
                for (Method method : listener.getClass().getMethods()) {
                    EventHandler handler = method.getAnnotation(EventHandler.class);
                    if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (IllegalAccessException | InvocationTargetException ex) {
                            System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName());
                            (ex.getCause() == null ? ex : ex.getCause()).printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
