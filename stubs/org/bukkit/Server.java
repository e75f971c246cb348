// Stands in for the Bukkit/Spigot 1.12 server: online players, operators, commands and the plug-ins' events.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager(this);
    private final Map<String, Player> players = new HashMap<>();
    private final Set<String> operators = new HashSet<>();
    /** Commands under their names and aliases, lower case. */
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Names of the operators, lower case; they need not be online. */
    public Set<String> getOperators() {
        return operators;
    }

    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    /** The player comes online and the plug-ins hear of it. */
    public Player join(String name) {
        if (players.containsKey(name)) {
            throw new IllegalArgumentException(name + " is already online.");
        }
        Player player = new Player(name);
        players.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public void register(String label, PluginCommand command) {
        commands.put(label.toLowerCase(), command);
    }

    /** Runs a command line typed without its slash. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
