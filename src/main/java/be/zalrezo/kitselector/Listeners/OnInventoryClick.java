/*
 * Handles clicks in the kit menus, cancelling every click there so no item can be taken. The page
 * number is read back from the inventory title. A clicked item whose display name equals a
 * configured kit name grants that Essentials kit, removes the player's UUID from the "data" list
 * and saves it, which ends the movement freeze. Arrows named Next Page or Page Back reopen the
 * menu one page on or back.
 */
package be.zalrezo.kitselector.Listeners;

import be.zalrezo.kitselector.Config.data;
import be.zalrezo.kitselector.KitSelector;
import be.zalrezo.kitselector.Menus.MainGUI;
import be.zalrezo.kitselector.Utils.Format;

import com.earth2me.essentials.Essentials;
import com.earth2me.essentials.Kit;
import com.earth2me.essentials.User;

import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class OnInventoryClick implements Listener {

    @EventHandler
    public void clickEvent(InventoryClickEvent e) throws Exception {
        Player p = (Player) e.getWhoClicked();

        if(e.getClickedInventory() == null)
            return;

        if(e.getView().getTitle().contains("Select a kit! - ")) {
            e.setCancelled(true);

            try {
                if(e.getClickedInventory().getName() == null)
                    return;

                if (!e.getClickedInventory().getName().contains("Select a kit!"))
                    return;

                // For a title of "Select a kit! - 3" this leaves "3"; a non-numeric rest throws
                // and is caught below.
                String pageNumString = e.getClickedInventory().getName().replace("Select a kit! - ", "");
                int pageNum = Integer.parseInt(pageNumString);

                List<String> list = data.getCustomConfig().getStringList("data");

                Set<String> kitLists = KitSelector.get().getConfig().getConfigurationSection("gui").getKeys(false);
                // With three keys under gui, i runs from 0 to 3, so only kit0 to kit3 can match
                // and higher numbers are never checked.
                int size = kitLists.size() + 1;

                for (int i = 0; i < size; i++) {
                    if(KitSelector.get().getConfig().getString("gui.kit" + i) == null) {
                        continue;
                    }
                    // A kit is matched only by comparing its configured name, colour codes
                    // translated, with the clicked item's display name.
                    if (Format.chat(KitSelector.get().getConfig().getString("gui.kit" + i + ".name")).equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
                        Kit essentialsKit = new Kit(KitSelector.get().getConfig().getString("gui.kit" + i +".es_kit"), JavaPlugin.getPlugin(Essentials.class));
                        User user = JavaPlugin.getPlugin(Essentials.class).getUser(p);
                        // Gives the kit's items to the player through Essentials.
                        essentialsKit.expandItems(user);
                        p.closeInventory();
                        list.remove(String.valueOf(p.getUniqueId()));
                        data.getCustomConfig().set("data", list);
                        data.saveConfig();

                        p.sendMessage(Format.chat("&3Je hebt succesvol de &d" + KitSelector.get().getConfig().getString("gui.kit" + i +".name") + " &3kit gekozen!"));
                    }
                }

                if(e.getCurrentItem().getType() != Material.ARROW) {
                    return;
                }

                if(!e.getCurrentItem().getItemMeta().getDisplayName().equals(Format.chat("&3Page Back"))) {
                    if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Format.chat("&3Next Page"))) {
                        pageNum++;
                        MainGUI.openGUI(p, pageNum);
                    }
                    return;
                }
                // Page Back on page 1 does nothing.
                if(pageNum != 1) {
                    pageNum = pageNum - 1;
                    MainGUI.openGUI(p, pageNum);
                }
            } catch (Exception eb) {
                // Any failure in parsing, config lookup or kit handling only prints a stack trace,
                // and the click stays cancelled.
                eb.printStackTrace();
            }
        }
    }
}
