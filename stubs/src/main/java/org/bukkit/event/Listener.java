package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's Listener: marks a class whose handlers get events.
 */
public interface Listener {
}
