// Bukkit API stand-in (no registry here serves it): sections as nested maps, kept as YAML by snakeyaml.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, Object> root = new LinkedHashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            // Malformed YAML throws here, whereas Bukkit logs it and returns an empty
            // configuration.
            config.root = Objects.requireNonNullElse(new Yaml().load(Files.readString(file.toPath())), config.root);
        } catch (IOException e) { // a missing file gives an empty configuration
        }
        return config;
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\."))
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    public boolean contains(String path) { return get(path) != null; }

    public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++)
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        // A null value is kept as a key, whereas Bukkit removes that key.
        section.put(keys[keys.length - 1], value);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(root));
    }
}
