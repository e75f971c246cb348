// Stands in for the Bukkit/Spigot 1.12 server: a plug-in's main class, which knows its plugin.yml, its commands and its config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    private FileConfiguration config;

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /** A command that plugin.yml declares, else null. */
    public PluginCommand getCommand(String name) {
        // Returns whichever plug-in's command has that name; Bukkit's returns it only when this
        // plug-in owns it.
        return getServer().getPluginCommand(name);
    }

    public File getDataFolder() {
        return new File("plugins", description.getName());
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Rereads plugins/NAME/config.yml, with the plug-in's own config.yml as its defaults. */
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        // Without a bundled config.yml this throws, unlike Bukkit, which then sets no defaults.
        config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("config.yml"), StandardCharsets.UTF_8)));
    }

    public void saveConfig() {
        File file = new File(getDataFolder(), "config.yml");
        try {
            getConfig().save(file);
        } catch (IOException ex) {
            System.err.println("Could not save config to " + file + ": " + ex);
        }
    }
}
