package com.evvalia.plugins;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the maker's framework: the loaded plug-ins, by name. */
public final class PluginLoader {

    private static final Map<String, PluginInstance> plugins = new HashMap<>();

    public static Map<String, PluginInstance> getPlugins() {
        return plugins;
    }
}
