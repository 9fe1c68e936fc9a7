/*
 * Holds a single static LeafScoreAPI. init sets it once and rejects a second call, and getApi
 * returns it or throws until init has run.
 */
package com.evvalia.score.platform.bukkit.api;

import com.evvalia.plugins.PluginLoader;
import com.evvalia.plugins.loader.exception.APINotLoadedException;
import com.evvalia.plugins.platform.bukkit.loader.BukkitLoader;

public class LeafScoreAPIHolder {

    private static LeafScoreAPI api;

    public static void init(LeafScoreAPI api) {
        if (LeafScoreAPIHolder.api != null) throw new IllegalArgumentException("Already set!");
        LeafScoreAPIHolder.api = api;
    }

    public static BukkitLoader getInstance() {
        // Reads the stored API's name, so init must run first, and the cast expects the registered
        // plugin to have a Bukkit loader.
        return (BukkitLoader) PluginLoader.getPlugins().get(api.getName()).getPlatformLoader();
    }

    public static LeafScoreAPI getApi() {
        if (api != null)
            return api;

        throw new APINotLoadedException("LeafScoreAPI is not loaded! Wait to use");
    }
}
