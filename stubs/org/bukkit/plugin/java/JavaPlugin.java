// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import lombok.Getter;
import lombok.SneakyThrows;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

@Getter
public class JavaPlugin {
    private final Bukkit server = new Bukkit();
    private Configuration config;

    public void onEnable() {}

    /**
     * Any name gets a command; Bukkit returns null for undeclared ones.
     */
    public PluginCommand getCommand(String name) { return Bukkit.commands.computeIfAbsent(name, n -> new PluginCommand()); }

    /**
     * Also loads the config, unlike Bukkit.
     */
    public void saveDefaultConfig() { reloadConfig(); }

    @SneakyThrows
    public void reloadConfig() {
        File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
        file.getParentFile().mkdirs();
        if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
    }
}
