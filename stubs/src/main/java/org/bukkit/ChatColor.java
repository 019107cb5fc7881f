package org.bukkit;

/**
 * Stand-in for the Bukkit API's ChatColor: the colour codes the plug-in uses.
 */
public enum ChatColor {
    GREEN("\u00a7a"), RED("\u00a7c");

    private final String code;

    ChatColor(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
