package com.evvalia.score.platform.bukkit.manager;

import com.evvalia.plugins.PluginConfig;

import java.util.List;

/**
 * The worlds, named under blocked-worlds in the main config, where no scoreboard shows.
 */
public class BlockedWorlds {

    private final List<String> worlds;

    public BlockedWorlds(PluginConfig<?> config) {
        this.worlds = config.getStringList("blocked-worlds");
    }

    public boolean isBlocked(String world) {
        return worlds.contains(world);
    }
}
