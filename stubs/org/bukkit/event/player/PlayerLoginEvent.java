// Bukkit stand-in.
package org.bukkit.event.player;

import lombok.Data;
import org.bukkit.entity.Player;

/**
 * No result or disallow, unlike Bukkit.
 */
@Data
public class PlayerLoginEvent {
    private final Player player;
}
