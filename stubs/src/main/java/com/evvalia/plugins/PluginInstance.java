package com.evvalia.plugins;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the maker's framework: its record of a loaded plug-in, with the platform loader
 * that created it and its YAML files, read once from plugins/NAME/FILE, else from the jar.
 */
public class PluginInstance {

    private final Object platformLoader;
    private final String name;
    private final Map<String, PluginConfig<?>> configs = new HashMap<>();

    public PluginInstance(Object platformLoader, String name) {
        this.platformLoader = platformLoader;
        this.name = name;
    }

    public Object getPlatformLoader() {
        return platformLoader;
    }

    public PluginConfig<?> getConfig(String file) {
        return configs.computeIfAbsent(file, this::load);
    }

    private PluginConfig<?> load(String file) {
        File onDisk = new File(new File("plugins", name), file);
        try (InputStream in = onDisk.isFile() ? new FileInputStream(onDisk)
                : platformLoader.getClass().getClassLoader().getResourceAsStream(file)) {
            return new PluginConfig<>(in == null ? null : new Yaml().<Map<?, ?>>load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
