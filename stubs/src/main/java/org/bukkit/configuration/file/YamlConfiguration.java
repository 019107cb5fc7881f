package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API's YamlConfiguration: "a.b" is b under a; missing keys come from the defaults.
 */
public class YamlConfiguration {
    private Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Options options = new Options();

    /** The file's values; a missing or unreadable file gives none. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));
            if (loaded != null) {
                config.values = loaded;
            }
        } catch (IOException e) {
            // No file yet: no values.
        }
        return config;
    }

    /** Writes the values, and with copyDefaults the defaults of the keys they lack. */
    public void save(File file) throws IOException {
        if (options.copyDefaults) {
            copy(defaults, values);
        }
        file.getParentFile().mkdirs();
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(dumper).dump(values));
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public void set(String path, Object value) {
        put(values, path, value);
    }

    public void addDefault(String path, Object value) {
        put(defaults, path, value);
    }

    public Options options() {
        return options;
    }

    private Object get(String path) {
        Object value = values;
        Object fallback = defaults;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
            fallback = fallback instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value != null ? value : fallback;
    }

    /** A key on the way that holds a plain value becomes a section. */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> map, String path, Object value) {
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(map.get(keys[i]) instanceof Map)) {
                map.put(keys[i], new LinkedHashMap<String, Object>());
            }
            map = (Map<String, Object>) map.get(keys[i]);
        }
        map.put(keys[keys.length - 1], value);
    }

    /** Copies the keys that the target lacks; its own values stay. */
    @SuppressWarnings("unchecked")
    private static void copy(Map<String, Object> from, Map<String, Object> to) {
        from.forEach((key, value) -> {
            if (!(value instanceof Map)) {
                to.putIfAbsent(key, value);
            } else if (to.computeIfAbsent(key, k -> new LinkedHashMap<String, Object>()) instanceof Map) {
                copy((Map<String, Object>) value, (Map<String, Object>) to.get(key));
            }
        });
    }

    public static class Options {
        private boolean copyDefaults;

        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }
}
