// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {

    private final Player whoClicked;
    private final Inventory clickedInventory;
    private final ItemStack currentItem;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, int slot) {
        int size = whoClicked.getOpenInventory().getSize();
        this.whoClicked = whoClicked;
        clickedInventory = slot < 0 ? null : slot < size ? whoClicked.getOpenInventory() : whoClicked.getInventory();
        currentItem = slot < 0 ? null : clickedInventory.getItem(slot < size ? slot : slot - size);
    }

    public Player getWhoClicked() { return whoClicked; }
    /**
     * Gives the open Inventory itself; Bukkit returns an InventoryView.
     */
    public Inventory getView() { return whoClicked.getOpenInventory(); }
    public Inventory getClickedInventory() { return clickedInventory; }
    public ItemStack getCurrentItem() { return currentItem; }
    public String toString() { return cancelled ? "cancelled" : "allowed"; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
