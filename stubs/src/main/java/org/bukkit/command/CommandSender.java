package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's CommandSender: prints what it is sent; an op holds every permission.
 */
public class CommandSender {
    private final String name;
    public boolean op;

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
    }

    public boolean hasPermission(String permission) {
        return op;
    }
}
