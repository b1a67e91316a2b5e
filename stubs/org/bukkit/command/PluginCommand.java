// Bukkit stand-in: a plugin's command.
package org.bukkit.command;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class PluginCommand {
    private CommandExecutor executor;
}
