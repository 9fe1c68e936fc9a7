package com.evvalia.core.platform.bukkit.cache;

import com.evvalia.plugins.cache.ICachePlayerConstructor;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/**
 * Stand-in for the maker's core plug-in: one CacheUser per player, and one cache of each type per
 * player, built from that CacheUser and loaded when first asked for.
 */
public class CacheManager {

    private final Map<Player, CacheUser> users = new HashMap<>();
    private final Map<Player, Map<Class<?>, Object>> caches = new HashMap<>();

    public CacheUser getUser(Player player) {
        return users.computeIfAbsent(player, CacheUser::new);
    }

    public <T extends ICachePlayerConstructor<Player>> T getCache(Player player, Class<T> type) {
        Map<Class<?>, Object> byType = caches.computeIfAbsent(player, key -> new HashMap<>());
        return type.cast(byType.computeIfAbsent(type, key -> create(player, type)));
    }

    private <T extends ICachePlayerConstructor<Player>> T create(Player player, Class<T> type) {
        try {
            T cache = type.getConstructor(CacheUser.class).newInstance(getUser(player));
            cache.load();
            return cache;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
