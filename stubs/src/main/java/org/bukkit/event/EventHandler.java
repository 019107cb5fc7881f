package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Bukkit API's EventHandler: marks a method the server calls with events.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
