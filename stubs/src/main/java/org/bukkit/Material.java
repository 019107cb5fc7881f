package org.bukkit;

/**
 * Stand-in for the Bukkit API's Material: a few blocks.
 */
public enum Material {
    EMERALD_BLOCK, DIAMOND_BLOCK, STONE
}
