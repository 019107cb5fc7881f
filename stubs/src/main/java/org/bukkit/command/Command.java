package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's Command and PluginCommand: a command declared in plugin.yml.
 */
public class Command {
    public final String usage;
    public CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
