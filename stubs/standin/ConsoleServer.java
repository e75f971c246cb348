// Stands in for the Bukkit/Spigot 1.12 server: its console. It loads the plug-in that plugin.yml names,
// enables it, runs the lines typed on standard input until "stop" or their end, then disables it.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityBreedEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class ConsoleServer {
    static final String USAGE = "Lines: join NAME | op NAME | break NAME | place NAME | craft NAME | breed NAME"
            + " | fish NAME [STATE] | hit NAME OTHER | move NAME X Y Z | /COMMAND ARGS | NAME /COMMAND ARGS | stop";

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Plugin plugin = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            run(line);
        }
        // A real server's stop disables every plug-in and saves the worlds; here only this one
        // plug-in is disabled.
        Bukkit.getServer().getPluginManager().disablePlugin(plugin);
    }

    /** Starts a server and enables the plug-in that plugin.yml names. */
    public static Plugin start() throws ReflectiveOperationException {
        Bukkit.setServer(new Server());
        PluginDescriptionFile description = new PluginDescriptionFile(ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        // A real server loads the main class through the plug-in's own class loader and requires
        // JavaPlugin; here any Plugin with a no-argument constructor on the classpath will do.
        Plugin plugin = (Plugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        Bukkit.getServer().getPluginManager().enablePlugin(plugin);
        return plugin;
    }

    /** Runs one console line. */
    public static void run(String line) {
        Server server = Bukkit.getServer();
        String[] words = line.trim().split(" +");
        try {
            if (line.trim().isEmpty()) {
                return;
            } else if (words[0].startsWith("/")) {
                server.dispatchCommand(server.getConsoleSender(), line.trim().substring(1));
            } else if (words.length > 1 && words[1].startsWith("/")) {
                server.dispatchCommand(online(words[0]), line.substring(line.indexOf('/') + 1));
            } else if (words[0].equals("join")) {
                server.join(words[1]);
            } else if (words[0].equals("op")) {
                // A real server keeps operators in ops.json by UUID; here they are only lower-case
                // names held in memory.
                server.getOperators().add(words[1].toLowerCase());
            } else if (words[0].equals("break")) {
                call(new BlockBreakEvent(online(words[1])));
            } else if (words[0].equals("place")) {
                call(new BlockPlaceEvent(online(words[1])));
            } else if (words[0].equals("craft")) {
                call(new CraftItemEvent(online(words[1])));
            } else if (words[0].equals("breed")) {
                call(new EntityBreedEvent(online(words[1])));
            } else if (words[0].equals("fish")) {
                call(new PlayerFishEvent(online(words[1]),
                        PlayerFishEvent.State.valueOf(words.length > 2 ? words[2].toUpperCase() : "CAUGHT_FISH")));
            } else if (words[0].equals("hit")) {
                call(new EntityDamageByEntityEvent(online(words[1]), online(words[2])));
            } else if (words[0].equals("move")) {
                Player player = online(words[1]);
                Location to = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                if (!call(new PlayerMoveEvent(player, player.getLocation(), to)).isCancelled()) {
                    player.teleport(to);
                }
            } else {
                System.out.println(USAGE);
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            System.out.println(USAGE);
        } catch (IllegalArgumentException ex) {
            System.out.println(ex.getMessage());
        }
    }

    private static Player online(String name) {
        Player player = Bukkit.getPlayerExact(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online.");
        }
        return player;
    }

    private static Event call(Event event) {
        Bukkit.getServer().getPluginManager().callEvent(event);
        return event;
    }
}
