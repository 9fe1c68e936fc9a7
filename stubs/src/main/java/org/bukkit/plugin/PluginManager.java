package org.bukkit.plugin;

/** Stand-in for Bukkit's PluginManager: whether a plug-in of that name is enabled. */
public interface PluginManager {

    boolean isPluginEnabled(String name);
}
