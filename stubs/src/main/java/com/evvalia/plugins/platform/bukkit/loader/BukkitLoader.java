package com.evvalia.plugins.platform.bukkit.loader;

import com.evvalia.plugins.PluginInstance;
import com.evvalia.plugins.PluginLoader;
import com.evvalia.plugins.platform.bukkit.BukkitPlugin;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the maker's framework: the class the server loads. Enabling creates the main
 * class, registers it in PluginLoader under its name and enables it; disabling is passed on.
 * The package prefix is for the framework's class scanning, which the stand-in does not do.
 */
public class BukkitLoader extends JavaPlugin {

    private final String mainClass;
    private BukkitPlugin plugin;

    public BukkitLoader(String packagePrefix, String mainClass) {
        this.mainClass = mainClass;
    }

    @Override
    public void onEnable() {
        try {
            plugin = (BukkitPlugin) Class.forName(mainClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + mainClass, e);
        }
        PluginLoader.getPlugins().put(plugin.getName(), new PluginInstance(this, plugin.getName()));
        plugin.onEnable();
    }

    @Override
    public void onDisable() {
        plugin.onDisable();
    }
}
