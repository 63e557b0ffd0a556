// Stand-in for Bukkit's Material.
package org.bukkit;

/**
 * Only twelve constants; Bukkit has many more.
 */
public enum Material {
    ARROW, BOW, BREAD, COOKED_BEEF, DIAMOND_SWORD, GOLD_SWORD, IRON_AXE, IRON_CHESTPLATE, IRON_SWORD,
    STAINED_GLASS_PANE, STONE_SWORD, WOOD_SWORD
}
