// Stand-in for Spigot's Player.
package org.bukkit.entity;

public interface Player extends org.bukkit.command.CommandSender, net.md_5.bungee.api.connection.ProxiedPlayer {
}
