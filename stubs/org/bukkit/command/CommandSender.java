// Stand-in for Spigot's CommandSender.
package org.bukkit.command;

public interface CommandSender extends net.md_5.bungee.api.CommandSender {
}
