package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Stand-in for the Bukkit API's PlayerInteractEvent: a player's click on a block.
 */
public record PlayerInteractEvent(Player getPlayer, Action getAction, Block getClickedBlock) {
}
