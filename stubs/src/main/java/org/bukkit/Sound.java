package org.bukkit;

/**
 * Stand-in for the Bukkit API's Sound: the sounds the default config names.
 */
public enum Sound {
    ENTITY_PLAYER_LEVELUP, ENTITY_VILLAGER_NO
}
