package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API's Player: prints its health when it changes and each sound it hears.
 */
public class Player extends CommandSender {
    private double health = 20;

    public Player() {
        super("Player", false);
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        if (health != this.health) {
            System.out.println("[Player health] " + health);
        }
        this.health = health;
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("[Player hears] " + sound + " volume " + volume + " pitch " + pitch);
    }
}
