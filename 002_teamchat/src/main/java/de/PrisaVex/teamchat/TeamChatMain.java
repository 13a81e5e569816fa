/*
 * Bukkit plugin entry point: on enable it writes default chat settings into the plugin config,
 * reads them into public static strings with & color codes turned into §, binds the teamchat and
 * tc commands, and logs status to the console. The static fields stay null until onEnable has run.
 */
package de.PrisaVex.teamchat;

import de.PrisaVex.teamchat.commands.Command_teamchat;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class TeamChatMain extends JavaPlugin {

   private static final ConsoleCommandSender ConsoleSender = Bukkit.getConsoleSender();

   public static String prefix;
   public static String permissions;

   public static String format, noperm, noplayer, usage;

   @Override
   public void onEnable() {
      // Config defaults must be saved before loadStrings runs, otherwise getString could return
      // null and replaceAll would throw.
      loadConfig();
      loadStrings();
      registerCommands();
      ConsoleSender.sendMessage(prefix + "§7The plugin has been §aactivated");
      ConsoleSender.sendMessage(prefix + "§7The plugin is from §bSampleAuthor");
   }

   @Override
   public void onDisable() {
      ConsoleSender.sendMessage(prefix + "§7The Plugin has been §cdisabled");
   }

   private void registerCommands() {
      // Each alias gets its own executor instance.
      getCommand("teamchat").setExecutor(new Command_teamchat());
      getCommand("tc").setExecutor(new Command_teamchat());
   }

   private void loadConfig() {

      final FileConfiguration cfg = this.getConfig();

      cfg.addDefault("TeamChat.Prefix", "&8[&bTeamChat&8] ");
      cfg.addDefault("TeamChat.Permissions", "teamchat.use");
      cfg.addDefault("TeamChat.Format", "&e%player% &8» &7%msg%");

      cfg.addDefault("TeamChat.No permissions", "&cYou do not have any permissions for that!");
      cfg.addDefault("TeamChat.No player", "&cYou are not a player!");
      cfg.addDefault("TeamChat.Usage", "&cUsage: /teamchat <Text>");


      // copyDefaults adds only missing keys to the saved file and keeps values already edited
      // there. The reload then reads the saved file back.
      cfg.options().copyDefaults(true);
      this.saveConfig();
      this.reloadConfig();

   }

   private void loadStrings() {

      final FileConfiguration cfg = this.getConfig();

      // Every & becomes §, so "&8[" turns into "§8[".
      prefix = cfg.getString("TeamChat.Prefix").replaceAll("&", "§");
      // The permission node is a plain string, so it gets no color conversion.
      permissions = cfg.getString("TeamChat.Permissions");

      format = cfg.getString("TeamChat.Format").replaceAll("&", "§");

      noperm = cfg.getString("TeamChat.No permissions").replaceAll("&", "§");
      noplayer = cfg.getString("TeamChat.No player").replaceAll("&", "§");

      usage = cfg.getString("TeamChat.Usage").replaceAll("&", "§");
   }

}
