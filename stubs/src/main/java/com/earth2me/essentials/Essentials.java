// Stand-in for the Essentials plug-in.
package com.earth2me.essentials;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin {

    /**
     * A new User is built on every call; Essentials keeps one per player.
     */
    public User getUser(Player player) { return new User(player); }
}
