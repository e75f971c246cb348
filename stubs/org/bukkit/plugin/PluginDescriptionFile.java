// Stands in for the Bukkit/Spigot 1.12 server: what a plug-in's plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    public PluginDescriptionFile(InputStream stream) {
        yaml = new Yaml().load(stream);
    }

    public String getName() {
        return String.valueOf(yaml.get("name"));
    }

    public String getMain() {
        return String.valueOf(yaml.get("main"));
    }

    public String getVersion() {
        return String.valueOf(yaml.get("version"));
    }

    /** Each command's name with its keys, such as aliases. */
    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) yaml.get("commands");
        return commands == null ? Collections.<String, Map<String, Object>>emptyMap() : commands;
    }

    /** The default of a declared permission (true, false, op or not op), or null. */
    @SuppressWarnings("unchecked")
    public String getPermissionDefault(String permission) {
        Map<String, Map<String, Object>> permissions = (Map<String, Map<String, Object>>) yaml.get("permissions");
        if (permissions != null) {
            for (Map.Entry<String, Map<String, Object>> entry : permissions.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(permission)) {
                    return String.valueOf(entry.getValue().get("default"));
                }
            }
        }
        return null;
    }
}
