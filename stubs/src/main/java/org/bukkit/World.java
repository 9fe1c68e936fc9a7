package org.bukkit;

/** Stand-in for Bukkit's World: only its name is read. */
public interface World {

    String getName();
}
