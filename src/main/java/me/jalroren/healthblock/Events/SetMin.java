/*
 * Lets a player with health.amount set how much health one click restores, stored under
 * "healing-amount" and saved. Permission checks, input validation and return values follow the
 * same pattern as the max-health command. Console senders get only a line on standard output.
 */
package me.jalroren.healthblock.Events;

import me.jalroren.healthblock.files.Config;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetMin implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(sender instanceof Player){
            Player player = (Player) sender;
            if(sender.hasPermission("health.amount")){
                // The pattern accepts an optional minus sign, so "-3" passes and is stored, while
                // "3.5" or an empty argument list falls through to the hint.
                if(args.length > 0 && args[0].matches("-?\\d{1,9}")){
                    // No range is enforced; e.g. 4 adds 4 per click, still capped at 20.
                    Config.get().set("healing-amount", Integer.parseInt(args[0]));
                    // Saving writes the new amount to the config file so it outlasts a reload or
                    // restart.
                    Config.save();
                    player.sendMessage(ChatColor.RED + "HealthBlock Healing amount has been set to : " + ChatColor.GREEN + args[0]);
                    return true;
                }else{
                    player.sendMessage(ChatColor.RED + "You need to provide a a number 0-20");
                    player.sendMessage(ChatColor.RED + "/hamount [0-20]");
                }
            }else{
                player.sendMessage(ChatColor.RED + Config.get().getString("nopermission-message"));
                player.sendMessage(ChatColor.RED + "health.amount");
            }





        } else{
            System.out.println("Only players can execute this command");
        }

        // Other paths return false, so Bukkit also shows the command's usage text.
        return false;
    }
}
