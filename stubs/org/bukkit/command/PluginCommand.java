// Bukkit stand-in.
package org.bukkit.command;

import lombok.Data;

@Data
public class PluginCommand {
    /**
     * Starts null here; Bukkit defaults it to the owning plugin.
     */
    private CommandExecutor executor;
}
