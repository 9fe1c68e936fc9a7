package com.evvalia.plugins;

import com.evvalia.plugins.resources.org.simpleyaml.configuration.ConfigurationSection;

import java.util.Map;

/** Stand-in for the maker's framework: one YAML file of a plug-in; P is unused here. */
public class PluginConfig<P> extends ConfigurationSection {

    public PluginConfig(Map<?, ?> values) {
        super(values);
    }
}
