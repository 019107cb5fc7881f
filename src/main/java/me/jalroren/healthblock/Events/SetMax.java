/*
 * Lets a player with health.maxhealth set the health threshold that the click listener compares
 * against, stored under "max-health" and saved. The argument must be an optional minus sign
 * followed by one to nine digits. A valid value returns true; any other path replies with a hint.
 */
package me.jalroren.healthblock.Events;

import me.jalroren.healthblock.files.Config;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetMax implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player){
            Player player = (Player) sender;
            if(sender.hasPermission("health.maxhealth")){
                // The one-to-nine-digit pattern keeps parseInt within int range: 999999999 parses,
                // while a ten-digit value, "12.5" and "abc" are all rejected before parsing.
                if(args.length > 0 && args[0].matches("-?\\d{1,9}")){
                    // No range is enforced; e.g. 15 lets players under 15 health heal.
                    Config.get().set("max-health", Integer.parseInt(args[0]));
                    // Saving writes the new threshold to the config file so it outlasts a reload
                    // or restart.
                    Config.save();
                    player.sendMessage(ChatColor.RED + "HealthBlock Max health has been set to : " + ChatColor.GREEN + args[0]);
                    return true;
                }else{
                    player.sendMessage(ChatColor.RED + "You need to provide a number 0-20");
                    player.sendMessage(ChatColor.RED + "/hset [block]");
                }
            }else{
                player.sendMessage(ChatColor.RED + Config.get().getString("nopermission-message"));
                player.sendMessage(ChatColor.RED + "health.maxhealth");
            }

        } else{
            System.out.println("Only players can execute this command");
        }

        // Other paths return false, so Bukkit also shows the command's usage text.
        return false;
    }
}
