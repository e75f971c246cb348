/*
 * Main plugin class. On enable it stores itself as the shared instance, runs the loaders, writes
 * default config values to disk and maps the config's language string to SprachenAuswahl, which
 * the message code reads.
 */
package at.Dorberen.DorberenSkills;

import at.Dorberen.DorberenSkills.Enums.SPRACHE;
import at.Dorberen.DorberenSkills.Stuff.PvPPlayer;
import at.Dorberen.DorberenSkills.Stuff.StuffLoader;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SKILLS extends JavaPlugin {

    /**
     * Set at the start of onEnable; getInstance() returns null before that.
     */
    private static SKILLS main;
    public static SPRACHE SprachenAuswahl;

    @Override
    public void onEnable() {
        // Assigned first because later steps, including building Messages.PREFIX, reach the plugin
        // through getInstance().
        main = this;

        StuffLoader.load();
        loadConfig();

        PvPPlayer.skills();

        // Only the exact strings GERMAN and ENGLISH match, because equals is case-sensitive. Any
        // other value leaves SprachenAuswahl unassigned, which silences the language-dependent
        // replies in CMD_AS and Messages.
        if(getInstance().getConfig().getString("language").equals("GERMAN")) {
            SprachenAuswahl = SPRACHE.GERMAN;
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage(Messages.PREFIX + "§fPlugin wurde mit der Sprache §bDEUTSCH §faktiviert!");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
        } else if (getInstance().getConfig().getString("language").equals("ENGLISH")) {
            SprachenAuswahl = SPRACHE.ENGLISH;
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage(Messages.PREFIX + "§fPlugin enabled with language §bENGLISH§f!");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
        } else {
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage(Messages.PREFIX + "§cPlease select a valid language in config.yml !");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
        }

        super.onEnable();
    }

    @Override
    public void onDisable() {
        super.onDisable();
        Bukkit.getConsoleSender().sendMessage(Messages.PREFIX + "§cPlugin disabled.");
    }

    public static SKILLS getInstance() {
        return main;
    }

    public void loadConfig() {
        // copyDefaults(true) merges the default values into the loaded config, so saveConfig
        // writes any missing keys to config.yml.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
