package org.bukkit.plugin;

/** Stand-in for Bukkit's Plugin: the type the scheduler takes; no member of it is called. */
public interface Plugin {
}
