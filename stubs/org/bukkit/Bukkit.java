// Bukkit stand-in: the server.
package org.bukkit;

import date.willnot.amy.globalocalChat.GlobalocalChat;
import java.awt.Point;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;

public class Bukkit {
    public static final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static Listener listener;

    public static Iterable<Player> getOnlinePlayers() { return players.values(); }

    public Bukkit getPluginManager() { return this; }

    /**
     * Keeps only the latest listener, unlike Bukkit's plugin manager, which calls every registered
     * listener.
     */
    public void registerEvents(Listener listener, Object plugin) { Bukkit.listener = listener; }

    private static void fire(Object event) throws Exception {
        for (var method : listener.getClass().getDeclaredMethods())
            if (method.getParameterTypes()[0] == event.getClass() && method.trySetAccessible()) method.invoke(listener, event);
    }

    public static void main(String[] args) throws Exception {
        new GlobalocalChat().onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String name = in.next();
            Player player = players.get(name);
            if (name.equals("join")) {
                player = new Player(in.next(), in.next(), new Point(in.nextInt(), in.nextInt()), in.nextLine().split(" "));
                fire(new PlayerLoginEvent(player));
                players.put(player.getDisplayName(), player);
                continue;
            }
            String text = player == null ? name : in.nextLine().trim();
            if (text.startsWith("/")) {
                var command = commands.get(text.substring(1));
                command.getExecutor().onCommand(player == null ? System.out::println : player, command, text.substring(1), new String[0]);
            } else {
                var event = new AsyncPlayerChatEvent(player, text);
                fire(event);
                for (Player receiver : players.values()) if (!event.isCancelled()) receiver.sendMessage(String.format(event.getFormat(), name, text));
            }
        }
    }
}
