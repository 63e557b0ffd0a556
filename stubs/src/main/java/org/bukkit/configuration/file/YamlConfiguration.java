// Stand-in for Bukkit's YamlConfiguration and its sections.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private final Map<String, Object> root;

    private YamlConfiguration(Map<String, Object> root) { this.root = root == null ? new HashMap<>() : root; }

    public static YamlConfiguration loadConfiguration(File file) {
        try {
            return new YamlConfiguration(new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) { return Objects.toString(get(path), null); }
    public List<String> getStringList(String path) { return get(path) instanceof List ? new ArrayList<>((List<String>) get(path)) : new ArrayList<>(); }
    /**
     * Missing paths give an empty section; Bukkit returns null.
     */
    public YamlConfiguration getConfigurationSection(String path) { return new YamlConfiguration((Map<String, Object>) get(path)); }
    /**
     * deep is ignored, unlike Bukkit.
     */
    public Set<String> getKeys(boolean deep) { return root.keySet(); }
    /**
     * Dotted paths stay one key; Bukkit nests them.
     */
    public void set(String path, Object value) { root.put(path, value); }
    public void save(File file) throws IOException { Files.write(file.toPath(), new Yaml().dump(root).getBytes("UTF-8")); }
}
