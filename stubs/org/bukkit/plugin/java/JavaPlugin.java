// Stand-in for Spigot's JavaPlugin, run as a BungeeCord Plugin; its configuration stays in memory.
package org.bukkit.plugin.java;

import net.md_5.bungee.api.plugin.Plugin;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin extends Plugin {

    private final FileConfiguration config = new FileConfiguration();

    public Command getCommand(String name) {
        Command command = new Command(name);
        getProxy().getPluginManager().registerCommand(this, command);
        return command;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    /**
     * Does nothing, unlike Spigot, which writes config.yml.
     */
    public void saveConfig() {}

    public void reloadConfig() {}
}
