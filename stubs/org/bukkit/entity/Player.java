// Bukkit stand-in: a player with a world, a place (x, z) and permissions.
package org.bukkit.entity;

import java.awt.geom.Point2D;
import java.util.List;
import java.util.UUID;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.bukkit.command.CommandSender;

@Getter @RequiredArgsConstructor
public class Player implements CommandSender {
    private final String displayName, world;
    private final Point2D location;
    private final List<String> permissions;
    private final UUID uniqueId = UUID.randomUUID();

    public boolean hasPermission(String name) { return permissions.contains(name); }

    public void sendMessage(String message) { System.out.println("[" + displayName + "] " + message); }
}
