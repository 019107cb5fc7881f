package org.bukkit;

import java.util.Arrays;

/**
 * Stand-in for the Bukkit API's Material: a few blocks.
 */
public enum Material {
    EMERALD_BLOCK, DIAMOND_BLOCK, STONE;

    /** The material of exactly this name, or null. */
    public static Material getMaterial(String name) {
        return Arrays.stream(values()).filter(material -> material.name().equals(name)).findAny().orElse(null);
    }
}
