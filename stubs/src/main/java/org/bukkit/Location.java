package org.bukkit;

/**
 * Stand-in for the Bukkit API's Location: the server has one place only.
 */
public class Location {
}
