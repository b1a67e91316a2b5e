// Bukkit stand-in: a player logs in.
package org.bukkit.event.player;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.bukkit.entity.Player;

@Getter @RequiredArgsConstructor
public class PlayerLoginEvent {
    private final Player player;
}
