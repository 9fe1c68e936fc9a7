package com.evvalia.core.platform.bukkit;

import com.evvalia.core.platform.bukkit.cache.CacheManager;

/** Stand-in for the maker's core plug-in: its shared cache manager. */
public final class EvvaLiaHolder {

    private static final CacheManager cacheManager = new CacheManager();

    public static CacheManager getCacheManager() {
        return cacheManager;
    }
}
