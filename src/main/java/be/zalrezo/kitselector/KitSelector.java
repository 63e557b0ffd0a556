/*
 * When enabled, writes the default config if missing, loads the shared data file, then registers
 * three event listeners.
 */
package be.zalrezo.kitselector;

import be.zalrezo.kitselector.Config.data;
import be.zalrezo.kitselector.Listeners.*;

import org.bukkit.plugin.java.JavaPlugin;

public class KitSelector extends JavaPlugin {

    public static KitSelector get() {
        return getPlugin(KitSelector.class);
    }

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Loaded before the listeners exist, so no handler sees it unset.
        data.setup();
        getServer().getPluginManager().registerEvents(new OnJoin(), this);
        getServer().getPluginManager().registerEvents(new Freeze(), this);
        getServer().getPluginManager().registerEvents(new OnInventoryClick(), this);
    }
}
