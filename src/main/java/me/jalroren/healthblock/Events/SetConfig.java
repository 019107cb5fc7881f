/*
 * Lets a player with health.setblock choose which block heals. The first argument is checked
 * against Material names, then stored under "block" and saved, so the click listener uses it the
 * next time it reads the config. Console senders and players without permission only get a
 * message.
 */
package me.jalroren.healthblock.Events;

import me.jalroren.healthblock.files.Config;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetConfig implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player){
            Player player = (Player) sender;
            if(sender.hasPermission("health.setblock")){
                // getMaterial is given the upper-cased name, so "diamond_block" passes, and any
                // arguments after the first are ignored.
                if(args.length > 0 && Material.getMaterial(args[0].toUpperCase()) != null){
                    // The name is stored as typed, not upper-cased; the listener upper-cases it
                    // again when it reads it.
                    Config.get().set("block", args[0]);
                    Config.save();
                    player.sendMessage(ChatColor.RED + "HealthBlock has been set to: " + ChatColor.GREEN + args[0]);
                    return true;
                }else{
                    player.sendMessage(ChatColor.RED + "You need to provide a block");
                    player.sendMessage(ChatColor.RED + "/hset [block]");
                }
            }else{
                player.sendMessage(ChatColor.RED + Config.get().getString("nopermission-message"));
                player.sendMessage(ChatColor.RED + "health.setblock");
            }

        }
        else {
            System.out.println("Only players can execute this command");
        }

        // Other paths return false, so Bukkit also shows the command's usage text after the reply.
        return false;
    }
}
