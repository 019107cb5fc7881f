package me.jalroren.healthblock.files;

import me.jalroren.healthblock.Healthblock;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import java.io.File;
import java.io.IOException;

/**
 * Holds config.yml in the plugin's data folder.
 */
public class Config {

    private static File file;
    private static YamlConfiguration config;

    /** Loads config.yml; a missing folder or file gives an empty config. */
    public static void setup(){
        file = new File(JavaPlugin.getPlugin(Healthblock.class).getDataFolder(), "config.yml");
        config = YamlConfiguration.loadConfiguration(file);
    }

    public static YamlConfiguration get(){
        return config;
    }

    /** Writes config.yml; a failure is reported. */
    public static void save(){
        try{
            config.save(file);
        }catch(IOException e){
            System.out.println("Couldn't save " + file + ": " + e);
        }
    }

    /** Reads config.yml again. */
    public static void reload(){
        config = YamlConfiguration.loadConfiguration(file);
    }
}
