package com.evvalia.plugins.platform.bukkit;

import com.evvalia.plugins.PluginConfig;
import com.evvalia.plugins.PluginInstance;
import com.evvalia.plugins.PluginLoader;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the maker's framework: the base of a plug-in's main class. Name and version come
 * from plugin.yml; configs from the plug-in's record in PluginLoader.
 */
public abstract class BukkitPlugin {

    private final Map<String, Object> description =
            new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));

    public String getName() {
        return String.valueOf(description.get("name"));
    }

    public String getVersion() {
        return String.valueOf(description.get("version"));
    }

    public PluginInstance getPluginInstance() {
        return PluginLoader.getPlugins().get(getName());
    }

    public PluginConfig<?> getConfig() {
        return getConfig("config.yml");
    }

    public PluginConfig<?> getConfig(String file) {
        return getPluginInstance().getConfig(file);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
