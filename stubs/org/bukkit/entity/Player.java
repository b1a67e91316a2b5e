// Bukkit stand-in.
package org.bukkit.entity;

import java.awt.Point;
import java.util.List;
import java.util.UUID;
import lombok.Data;
import org.bukkit.command.CommandSender;

@Data
public class Player implements CommandSender {
    private final String displayName, world;
    private final Point location;
    private final String[] permissions;
    private final UUID uniqueId = UUID.randomUUID();

    /**
     * Plain list lookup, ignoring Bukkit's permission defaults.
     */
    public boolean hasPermission(String name) { return List.of(permissions).contains(name); }

    public void sendMessage(String message) { System.out.println("[" + displayName + "] " + message); }
}
