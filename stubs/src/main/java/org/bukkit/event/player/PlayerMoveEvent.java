// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent {

    private final Player player;
    private boolean cancelled;

    public PlayerMoveEvent(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
    /**
     * Cancel state is readable only here; Bukkit offers isCancelled().
     */
    public String toString() { return cancelled ? "cancelled" : "allowed"; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
