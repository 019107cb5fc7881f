/*
 * Plugin entry point: on enable it registers the click listener, prepares the config and supplies
 * defaults for the keys the listener and commands read. It then saves the result and binds four
 * command names to their executors. On disable it only prints a console message.
 */
package me.jalroren.healthblock;

import me.jalroren.healthblock.Events.EventsClass;
import me.jalroren.healthblock.Events.ReloadCommand;
import me.jalroren.healthblock.Events.SetConfig;
import me.jalroren.healthblock.Events.SetMax;
import me.jalroren.healthblock.Events.SetMin;
import me.jalroren.healthblock.files.Config;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.java.JavaPlugin;

public final class Healthblock extends JavaPlugin{


    @Override
    public void onEnable() {
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "\n\nHealthblock has been enabled!\n");
        // Registering the listener before Config.setup works because the listener reads the config
        // only when a click fires.
        getServer().getPluginManager().registerEvents(new EventsClass(), this);
        Config.setup();
        // addDefault only fills keys missing from the loaded file, so settings a server already
        // has are kept.
        Config.get().addDefault("block", "EMERALD_BLOCK");
        Config.get().addDefault("max-health", 10);
        Config.get().addDefault("healing-amount", 1);
        Config.get().addDefault("nopermission-message", "You do not have permission to run this command");
        Config.get().addDefault("heal-message", "You are being healed :3");
        Config.get().addDefault("noheal-message", "Sorry bud... You health is to high for me to heal you");
        Config.get().addDefault("sound-when-healing", "");
        Config.get().addDefault("sound-when-healing.sound", "ENTITY_PLAYER_LEVELUP");
        Config.get().addDefault("sound-when-healing.volume", 10);
        Config.get().addDefault("sound-when-healing.pitch", 10);
        Config.get().addDefault("sound-when-denied", "");
        Config.get().addDefault("sound-when-denied.sound", "ENTITY_VILLAGER_NO");
        Config.get().addDefault("sound-when-denied.volume", 10);
        Config.get().addDefault("sound-when-denied.pitch", 10);
        // copyDefaults(true) copies the defaults into the config itself, so the following save
        // writes any missing keys into the file.
        Config.get().options().copyDefaults(true);
        Config.save();

        // getCommand returns null for a name the plugin does not declare; here hsetblock goes to
        // SetConfig and hamount goes to SetMin.
        getCommand("hreload").setExecutor(new ReloadCommand());
        getCommand("hsetblock").setExecutor(new SetConfig());
        getCommand("hsetmax").setExecutor(new SetMax());
        getCommand("hamount").setExecutor(new SetMin());


    }


    @Override
    public void onDisable() {

        // Nothing is saved on shutdown, since each command already saves its own change.
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "\n\nHealthBlock has been disabled!\n");
    }


    /**
     * This method has an empty body; the config is loaded through Config in onEnable instead.
     */
    public void loadConfig(){

    }
}
