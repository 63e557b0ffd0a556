// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.inventory.Inventory;

public class Player {

    private final String name;
    private final boolean playedBefore;
    private final Inventory inventory = new Inventory(36, "own inventory");
    private Inventory openInventory;

    public Player(String name, boolean playedBefore) { this.name = name; this.playedBefore = playedBefore; }

    /**
     * Built from the name alone; Bukkit ids come from the player's account.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public boolean hasPlayedBefore() { return playedBefore; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public void openInventory(Inventory inventory) { openInventory = inventory; }
    public void closeInventory() { openInventory = null; }
    public Inventory getOpenInventory() { return openInventory; }
    public Inventory getInventory() { return inventory; }
}
