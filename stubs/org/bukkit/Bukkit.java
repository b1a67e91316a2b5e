// Bukkit stand-in: the server, with its commands, online players and listener.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static Listener listener;

    public static Collection<Player> getOnlinePlayers() { return players.values(); }

    public Bukkit getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { Bukkit.listener = listener; }

    private static void fire(Object event) throws Exception {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.getParameterTypes()[0] == event.getClass()) {
                method.setAccessible(true);
                method.invoke(listener, event);
            }
        }
    }
}
