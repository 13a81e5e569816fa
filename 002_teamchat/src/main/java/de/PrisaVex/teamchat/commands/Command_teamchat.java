/*
 * Runs the team chat command as a Bukkit CommandExecutor. A permitted player's words fill the
 * configured format and go, behind the prefix, to each online player with the permission. Any
 * other sender gets one reply: noplayer, noperm or usage.
 */
package de.PrisaVex.teamchat.commands;

import static de.PrisaVex.teamchat.TeamChatMain.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_teamchat implements CommandExecutor {

   @Override
   public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
      String message = usage;
      if (!(sender instanceof Player)) {
         message = noplayer;
      } else if (!sender.hasPermission(permissions)) {
         message = noperm;
      } else if (args.length > 0) {
         message = format.replace("%player%", sender.getName()).replace("%msg%", String.join(" ", args));
         for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.hasPermission(permissions)) {
               player.sendMessage(prefix + message);
            }
         }
         return true;
      }
      sender.sendMessage(prefix + message);
      // Every path returns true, so Bukkit never adds the command's usage text to these replies.
      return true;
   }
}
