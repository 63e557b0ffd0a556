// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

    private static final Map<Class<?>, JavaPlugin> enabled = new HashMap<>();
    private File dataFolder;
    private YamlConfiguration config;

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(enabled.get(type)); }

    public void enable(File dataFolder) {
        this.dataFolder = dataFolder;
        enabled.put(getClass(), this);
        onEnable();
    }

    public void onEnable() { }
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return dataFolder; }
    /**
     * Reads only the data folder's file; Bukkit also applies the bundled config.yml as defaults.
     */
    public YamlConfiguration getConfig() { return config != null ? config : (config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"))); }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            if (dataFolder.mkdirs() || !file.exists()) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
