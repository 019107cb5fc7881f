/*
 * Reads plugin.yml, enables the plug-in with one player, and runs typed lines as health changes,
 * op toggles, clicks or commands until "stop" or end of input.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server: starts the plug-in that plugin.yml names, with one player, and
 * runs the lines typed on standard input (see README.md) until "stop".
 */
public class Server {
    public static Server running;
    public JavaPlugin plugin;
    public File dataFolder;
    public final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final CommandSender console = new CommandSender("Console", true);
    private final Player player = new Player();

    /** Runs the server; the first argument, if any, is the plugins folder. */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        running = new Server();
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        running.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach(
                (name, command) -> running.commands.put(name, new Command(command.get("usage"))));
        running.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        running.plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                running.run(line.trim().split(" +"));
            } catch (Exception e) {
                System.out.println("[Server] " + (e instanceof InvocationTargetException ? e.getCause() : e));
            }
        }
        running.plugin.onDisable();
    }

    private void run(String[] words) throws Exception {
        switch (words[0]) {
            case "health" -> player.setHealth(Double.parseDouble(words[1]));
            case "op", "deop" -> player.op = words[0].equals("op");
            case "click" -> {
                PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(words[1]),
                        new Block(Material.valueOf(words[2])));
                for (Listener listener : listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            // Each @EventHandler method is called with the click event whatever
                            // its parameter type, whereas Bukkit calls only handlers whose
                            // parameter accepts the event.
                            method.invoke(listener, event);
                        }
                    }
                }
            }
            default -> dispatch(words[0].startsWith("/") ? player : console, words);
        }
    }

    /** Runs a command; when its executor returns false, the sender gets its usage. */
    private void dispatch(CommandSender sender, String[] words) {
        String label = words[0].replaceFirst("^/", "");
        Command command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.usage.replace("<command>", label));
        }
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /** The stand-in server is its own plugin manager. */
    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, unlike Bukkit, whose plugin manager registers each
     * listener under its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }
}
