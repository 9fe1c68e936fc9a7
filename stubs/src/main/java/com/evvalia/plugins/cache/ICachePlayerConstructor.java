package com.evvalia.plugins.cache;

import com.evvalia.core.platform.bukkit.cache.CacheUser;

/** Stand-in for the maker's framework: a per-player cache built from the player's CacheUser. */
public interface ICachePlayerConstructor<P> {

    void load();

    void unload();

    CacheUser getCacheUser();

    P getPlayer();
}
