/*
 * Keeps one shared YAML document read from data.yml in the plugin folder; setup must run first, or
 * the getter returns null and saving fails.
 */
package be.zalrezo.kitselector.Config;

import be.zalrezo.kitselector.KitSelector;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class data {

    private static File file;
    private static YamlConfiguration config;

    public static void setup() {
        file = new File(KitSelector.get().getDataFolder(), "data.yml");
        config = YamlConfiguration.loadConfiguration(file);
    }

    public static YamlConfiguration getCustomConfig() {
        return config;
    }

    public static void saveConfig() {
        try {
            config.save(file);
        } catch (IOException e) {
            // A failed write is only printed; callers are not told.
            e.printStackTrace();
        }
    }
}
