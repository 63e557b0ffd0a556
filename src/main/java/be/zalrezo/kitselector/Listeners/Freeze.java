/*
 * Keeps players whose UUID is listed under "data" in the custom config from moving, cancelling
 * each move and pushing page 1 of the kit menu back on them. The in-memory freeze_openGUI list
 * limits how often the menu and message are sent. A delayed task clears a player's entry from that
 * list, while the "data" listing itself is only cleared when a kit is chosen.
 */
package be.zalrezo.kitselector.Listeners;

import be.zalrezo.kitselector.Config.data;
import be.zalrezo.kitselector.KitSelector;
import be.zalrezo.kitselector.Menus.MainGUI;
import be.zalrezo.kitselector.Utils.Format;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Freeze implements Listener {

    ArrayList<UUID> freeze_openGUI = new ArrayList<UUID>();

    @EventHandler
    public void moveEvent(PlayerMoveEvent e) {
        Player p = e.getPlayer();

        List<String> list = data.getCustomConfig().getStringList("data");
        if(list.contains(String.valueOf(p.getUniqueId()))) {
            e.setCancelled(true);
            // A further move in that window is still cancelled but sends no new menu or message.
            if(freeze_openGUI.contains(p.getUniqueId()))
                return;
            freeze_openGUI.add(p.getUniqueId());

            Bukkit.getServer().getScheduler().runTaskLater(KitSelector.get(), () -> {
                if(p == null) {
                    return;
                }
                freeze_openGUI.remove(p.getUniqueId());
            }, 20);
            // Page 1 reopens at most every 20 ticks, so closing the menu frees no player.
            MainGUI.openGUI(p, 1);
            p.sendMessage(Format.chat("&cJe moet een kit kiezen!"));
        }
    }
}
