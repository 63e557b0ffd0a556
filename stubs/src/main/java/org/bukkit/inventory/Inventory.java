// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) { this.items = new ItemStack[size]; this.title = title; }
    public int getSize() { return items.length; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public String getName() { return title; }
    public String getTitle() { return title; }
    /**
     * Takes the first empty slot and never stacks, and a full inventory throws; Bukkit stacks and
     * returns leftovers.
     */
    public void addItem(ItemStack item) { items[Arrays.asList(items).indexOf(null)] = item; }

    public String toString() {
        String text = title;
        for (int slot = 0; slot < items.length; slot++) {
            String name = items[slot] == null ? " " : items[slot].getItemMeta().getDisplayName();
            if (!" ".equals(name)) {
                text += "\n  " + slot + ": " + items[slot].getAmount() + " " + items[slot].getType() + " " + name;
            }
        }
        return text;
    }
}
