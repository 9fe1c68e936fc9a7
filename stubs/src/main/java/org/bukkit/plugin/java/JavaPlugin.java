package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's JavaPlugin: the server creates it, then calls onEnable and onDisable;
 * getPlugin finds the created instance of a plug-in class.
 */
public abstract class JavaPlugin implements Plugin {

    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();

    public JavaPlugin() {
        plugins.put(getClass(), this);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        JavaPlugin plugin = plugins.get(clazz);
        if (plugin == null) throw new IllegalStateException(clazz.getName() + " has not been created");
        return clazz.cast(plugin);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
