/*
 * Handles the reload command: a player with health.reload rereads the config, and other players
 * get the configured no-permission message followed by the permission node they lack. A console
 * sender only gets a line on standard output.
 */
package me.jalroren.healthblock.Events;

import me.jalroren.healthblock.files.Config;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCommand implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player){
            Player player = (Player) sender;

            if(sender.hasPermission("health.reload")){

                Config.reload();
                player.sendMessage(ChatColor.GREEN + "The config has been reloaded!");
            }else{
                player.sendMessage(ChatColor.RED + Config.get().getString("nopermission-message"));
                player.sendMessage(ChatColor.RED + "health.reload");
            }

        } else{
            System.out.println("Only players can execute this command");
        }


        // It returns true on every path, so Bukkit never adds the command's usage text here.
        return true;
    }
}
