/*
 * Splits chat into a per-player local mode, limited by distance, and a global mode that uses the
 * server's normal broadcast. onEnable reads the radius and the colour-translated prefixes and
 * messages into one-element arrays. The chat listener and the commands capture those arrays, and
 * the reload command swaps new values into them. A concurrent map keyed by player UUID holds each
 * player's mode. Logins and the startup loop set it to global, the two mode commands toggle it,
 * and the async chat handler reads it.
 */
package date.willnot.amy.globalocalChat;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class GlobalocalChat extends JavaPlugin {

    /**
     * Commands and logins write this map while the async chat threads read it, so it needs to be a
     * concurrent map.
     */
    private Map<UUID, Boolean> isGlobal;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        isGlobal = new ConcurrentHashMap<>();

        // Captured locals must be effectively final, so these one-element arrays act as holders
        // whose contents the reload command can replace.
        int[] radius = new int[]{getConfig().getInt("radius", 100)};
        String[] localPrefix = new String[]{ChatColor.translateAlternateColorCodes('&', getConfig().getString("local-prefix", "&a8[&aL&8]&r "))};
        String[] globalPrefix = new String[]{ChatColor.translateAlternateColorCodes('&', getConfig().getString("global-prefix", "&a8[&bG&8]&r "))};
        String[] enterGlobal = new String[]{ChatColor.translateAlternateColorCodes('&', getConfig().getString("enter-global"))};
        String[] enterLocal = new String[]{ChatColor.translateAlternateColorCodes('&', getConfig().getString("enter-local"))};

        getServer().getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onLogin(PlayerLoginEvent e) {
                isGlobal.put(e.getPlayer().getUniqueId(), true);
            }

            @EventHandler(priority = EventPriority.HIGHEST)
            public void onChatSend(AsyncPlayerChatEvent e) {
                // In local mode the event is cancelled and the message is delivered by hand rather
                // than broadcast.
                if(!isGlobal.get(e.getPlayer().getUniqueId())) {
                    Player p = e.getPlayer();
                    e.setCancelled(true);

                    // The chat format holds %1$s for the name and %2$s for the text. For example,
                    // the format "<%1$s> %2$s" with prefix "[L] " yields "[L] <Name> hi".
                    String finalMessage = String.format(localPrefix[0] + e.getFormat(), p.getDisplayName(), e.getMessage());
                    p.sendMessage(finalMessage);
                    for (Player player : getServer().getOnlinePlayers()) {
                        // The sender has already been sent the message. Others get it if they are
                        // in the same world within the radius (inclusive), or anywhere if they
                        // hold globalocal.seeall.
                        if(player.equals(p)) continue;
                        // distance can only be measured within the same world
                        else if((p.getWorld().equals(player.getWorld()) && p.getLocation().distance(player.getLocation()) <= radius[0]) || player.hasPermission("globalocal.seeall")) {
                            player.sendMessage(finalMessage);
                        }
                    }
                } else {
                    // Global mode only prepends the prefix. At HIGHEST priority, format changes
                    // from lower-priority listeners are already applied.
                    e.setFormat(globalPrefix[0] + e.getFormat());
                }
            }
        }, this);

        // Non-player senders are ignored, but true is still returned so no usage text is shown.
        getCommand("global").setExecutor((commandSender, command, label, args) -> {
            if(commandSender instanceof Player) {
                Player p = (Player) commandSender;
                isGlobal.put(p.getUniqueId(), true);
                p.sendMessage(enterGlobal[0]);
            }
            return true;
        });

        getCommand("local").setExecutor((commandSender, command, label, args) -> {
            if(commandSender instanceof Player) {
                Player p = (Player) commandSender;
                isGlobal.put(p.getUniqueId(), false);
                p.sendMessage(enterLocal[0]);
            }
            return true;
        });

        getCommand("globalocal").setExecutor((commandSender, command, label, args) -> {
            // Rereads the file and overwrites each holder, so later chats and commands use the new
            // values.
            reloadConfig();
            radius[0] = getConfig().getInt("radius", 100);
            localPrefix[0] = ChatColor.translateAlternateColorCodes('&', getConfig().getString("local-prefix", "&a8[&aL&8]&r "));
            globalPrefix[0] = ChatColor.translateAlternateColorCodes('&', getConfig().getString("global-prefix", "&a8[&bG&8]&r "));
            enterGlobal[0] = ChatColor.translateAlternateColorCodes('&', getConfig().getString("enter-global"));
            enterLocal[0] = ChatColor.translateAlternateColorCodes('&', getConfig().getString("enter-local"));
            commandSender.sendMessage("Reloaded config!");
            return true;
        });

        // Players online at enable time missed the login event, so they start global here.
        for(Player player : Bukkit.getOnlinePlayers()) {
            isGlobal.put(player.getUniqueId(), true);
        }
    }
}
