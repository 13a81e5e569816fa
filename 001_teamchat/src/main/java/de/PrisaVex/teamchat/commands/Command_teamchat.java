/*
 * Runs the team chat command on a BungeeCord proxy. A player who holds the configured permission
 * and types at least one word has the format filled in and sent, behind the prefix, to each online
 * player holding that permission. Any other sender gets one reply of its own: noplayer, noperm or
 * usage.
 */
package de.PrisaVex.teamchat.commands;

import static de.PrisaVex.teamchat.TeamChatMain.*;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class Command_teamchat extends Command {

    public Command_teamchat(String name) {
        super(name);
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        String message = usage;
        if (!(sender instanceof ProxiedPlayer)) {
            message = noplayer;
        } else if (!sender.hasPermission(permissions)) {
            message = noperm;
        } else if (args.length > 0) {
            // %player% is filled before %msg%, so typed words such as "%player%" stay as typed;
            // with format "%player%: %msg%", Alex typing "hi all" gives "Alex: hi all".
            message = format.replace("%player%", sender.getName()).replace("%msg%", String.join(" ", args));
            for (ProxiedPlayer player : BungeeCord.getInstance().getPlayers()) {
                if (player.hasPermission(permissions)) {
                    player.sendMessage(TextComponent.fromLegacyText(prefix + message));
                }
            }
            // Returning here skips the single reply below, so a permitted sender sees the message
            // once, through the loop.
            return;
        }
        sender.sendMessage(TextComponent.fromLegacyText(prefix + message));
    }
}
