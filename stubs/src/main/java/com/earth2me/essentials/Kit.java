// Stand-in for Essentials' Kit.
package com.earth2me.essentials;

import java.util.List;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Kit {

    private final List<String> items;

    public Kit(String name, Essentials ess) throws Exception {
        items = ess.getConfig().getStringList("kits." + name + ".items");
        if (items.isEmpty()) {
            throw new Exception("No kit " + name);
        }
    }

    public void expandItems(User user) {
        for (String item : items) {
            String[] words = item.split(" ");
            // Only material and amount are read; Essentials also parses item metadata.
            user.getBase().getInventory().addItem(new ItemStack(Material.valueOf(words[0].toUpperCase()), Integer.parseInt(words[1])));
        }
    }
}
