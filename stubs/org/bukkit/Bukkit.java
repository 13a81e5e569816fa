// Stand-in for Spigot's Bukkit.
package org.bukkit;

import java.util.Collection;

import net.md_5.bungee.BungeeCord;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

    public static ConsoleCommandSender getConsoleSender() {
        return (ConsoleCommandSender) BungeeCord.getInstance().getConsole();
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        // The online players are the proxy's players here, not the players on a Spigot server.
        return (Collection) BungeeCord.getInstance().getPlayers();
    }
}
