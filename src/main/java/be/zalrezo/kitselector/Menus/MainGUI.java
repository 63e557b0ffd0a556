/*
 * Builds and opens a 27-slot kit menu page for one player. It fills every slot with blank-named
 * panes, then places the config entries gui.kitN for that page's seven indices as named items from
 * slot 10, adding arrows for paging.
 */
package be.zalrezo.kitselector.Menus;

import be.zalrezo.kitselector.KitSelector;
import be.zalrezo.kitselector.Utils.Format;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainGUI {

    public static void setItem(Inventory inv, Material mat, Integer slotnum, String name) {
        ItemStack item = new ItemStack(mat, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Format.chat(name));
        item.setItemMeta(meta);
        inv.setItem(slotnum, item);
    }

    public static void openGUI(Player p, int page) {

        // The title must stay "Select a kit! - " plus the number, since the click listener
        // recognises and pages the menu by it.
        Inventory inv = Bukkit.createInventory(p, 27, "Select a kit! - " + page);

            for (int i = 0; i < 27; i++) {
                ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(" ");
                item.setItemMeta(meta);

                inv.setItem(i, item);
            }


        Set<String> kitLists = KitSelector.get().getConfig().getConfigurationSection("gui").getKeys(false);
        // Seven kits per page, placed from slot 10 onwards
        int min = page*7 - 7;
        if (min < 0){
            min = 0;
        }

        // Page 2 covers kit7 to kit13, placed in slots 10 to 16.
        int max = page*7;
        int counter = 10;
        int counts = 0;
        for (int i=min; i<max; i++){
            try {
                if (!kitLists.isEmpty()) {
                    if (KitSelector.get().getConfig().getString("gui.kit" + i) != null) {
                        // The item entry must name a Material, since an unknown one makes valueOf
                        // throw IllegalArgumentException, which isn't caught here.
                        setItem(inv, Material.valueOf(KitSelector.get().getConfig().getString("gui.kit" + i +".item").toUpperCase()), counter, KitSelector.get().getConfig().getString("gui.kit" + i + ".name"));
                        counter++;
                        counts++;
                    }
                }
            }
            catch(ArrayIndexOutOfBoundsException e) {
                break;
            }
        }

        if(page > 1) {
            setItem(inv, Material.ARROW, 8, "&3Page Back");
        }
        // Six or seven kits found on this page show the Next Page arrow in slot 26.
        if(counts >= 6) {
            setItem(inv, Material.ARROW, 26, "&3Next Page");
        }

        p.openInventory(inv);
    }
}
