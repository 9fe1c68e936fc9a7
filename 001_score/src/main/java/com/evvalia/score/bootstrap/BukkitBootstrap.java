/*
 * Passes the base package and main plugin class name, as strings, to the shared Bukkit loader.
 */
package com.evvalia.score.bootstrap;

import com.evvalia.plugins.platform.bukkit.loader.BukkitLoader;

public class BukkitBootstrap extends BukkitLoader {

    public BukkitBootstrap() {
        super("com.evvalia.score", "com.evvalia.score.platform.bukkit.LeafScore");
    }
}
