package org.bukkit.block;

import org.bukkit.Material;

/**
 * Stand-in for the Bukkit API's Block: a block of one material.
 */
public record Block(Material getType) {
}
