/*
 * Turns '&' colour codes in a string into Minecraft chat colour codes.
 */
package be.zalrezo.kitselector.Utils;

import org.bukkit.ChatColor;

public class Format {

    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
