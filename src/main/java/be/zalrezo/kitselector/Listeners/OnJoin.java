/*
 * Opens the kit menu on join for players who still have to pick a kit. A first-time player is
 * added to the "data" list and the config is saved, which starts the movement freeze. A returning
 * player already on the list just gets page 1 again. Both paths run 20 ticks after the join.
 */
package be.zalrezo.kitselector.Listeners;

import be.zalrezo.kitselector.Config.data;
import be.zalrezo.kitselector.KitSelector;
import be.zalrezo.kitselector.Menus.MainGUI;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin implements Listener {

    @EventHandler
    public void joinEvent(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        List<String> list = data.getCustomConfig().getStringList("data");
        if(!p.hasPlayedBefore()) {
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(KitSelector.get(), new Runnable() {
                @Override
                public void run() {
                    // Rereads the list inside the task so a change made during the delay isn't
                    // overwritten by the older copy.
                    List<String> list = data.getCustomConfig().getStringList("data");
                    list.add(String.valueOf(p.getUniqueId()));

                    data.getCustomConfig().set("data", list);
                    data.saveConfig();
                    MainGUI.openGUI(p, 1);
                }
            }, 20);
        } else if(list.contains(String.valueOf(p.getUniqueId()))) {
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(KitSelector.get(), new Runnable() {
                @Override
                public void run() {
                    MainGUI.openGUI(p, 1);
                }
            }, 20);
        }

    }


}
