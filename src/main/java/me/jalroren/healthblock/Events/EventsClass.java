/*
 * Heals a player who left-clicks the configured block, but only while their health is below the
 * configured max-health, and never above 20 health. If their health is too high, the player gets a
 * denial message and sound instead. Every setting is read from Config on each click, so values
 * changed by the commands or a reload apply to the next click without registering the listener
 * again.
 */
package me.jalroren.healthblock.Events;

import me.jalroren.healthblock.files.Config;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class EventsClass implements Listener {


    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        Action action = e.getAction();
        Player player = e.getPlayer();
        Block block = e.getClickedBlock();

        // Only left clicks on a block count, and for this action the clicked block is present.
        if(action.equals(Action.LEFT_CLICK_BLOCK)){
            // The configured name is upper-cased before Material.valueOf, so "emerald_block"
            // matches EMERALD_BLOCK, while a name that is not a Material throws
            // IllegalArgumentException.
            if(block.getType().equals(Material.valueOf(Config.get().getString("block").toUpperCase()))){
                // The comparison is strict: with max-health 10, a player at exactly 10 health is
                // denied.
                if(player.getHealth() < Config.get().getInt("max-health")){
                    // The result is capped at 20: at 18 health with healing-amount 4 the player
                    // gets min(20, 22) = 20.
                    player.setHealth(Math.min(20, player.getHealth() + Config.get().getInt("healing-amount")));
                    // Volume and pitch are read with getInt, so they are passed as whole numbers.
                    player.playSound(player.getLocation(),
                            Sound.valueOf(Config.get().getString("sound-when-healing.sound")),
                            Config.get().getInt("sound-when-healing.volume"),
                            Config.get().getInt("sound-when-healing.pitch"));
                    player.sendMessage(ChatColor.GREEN + Config.get().getString("heal-message"));

                } else {
                    player.sendMessage(ChatColor.RED + Config.get().getString("noheal-message"));
                    player.playSound(player.getLocation(),
                            Sound.valueOf(Config.get().getString("sound-when-denied.sound")),
                            Config.get().getInt("sound-when-denied.volume"),
                            Config.get().getInt("sound-when-denied.pitch"));

                }
            }
        }
    }
}
