package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;

/**
 * Stand-in for the Bukkit API's JavaPlugin: the plug-in the stand-in server runs.
 */
public class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Server.running;
    }

    public File getDataFolder() {
        return Server.running.dataFolder;
    }

    /** The command that plugin.yml declares under this name, or null. */
    public Command getCommand(String name) {
        return Server.running.commands.get(name);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(Server.running.plugin);
    }
}
