/*
 * BungeeCord plugin entry point that, on enable, loads config.yml into public static message
 * strings and registers the team chat command. If config.yml is missing, the bundled default is
 * copied out first. Loading must come before the console messages, because they begin with the
 * loaded prefix.
 */
package de.PrisaVex.teamchat;

import de.PrisaVex.teamchat.commands.Command_teamchat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class TeamChatMain extends Plugin {

    private final BungeeCord Bungee = BungeeCord.getInstance();
    private final CommandSender ConsoleSender = this.Bungee.getConsole();
    private final PluginManager pm = this.Bungee.getPluginManager();

    public static String prefix;
    public static String permissions;
    public static String format;
    public static String noperm;
    public static String noplayer;
    public static String usage;

    @Override
    public void onEnable() {
        // Runs before the console messages below; otherwise prefix would still be null and print
        // as the text "null".
        loadConfig();
        registerCommands();

        ConsoleSender.sendMessage(TextComponent.fromLegacyText(prefix + "§7The plugin has been §aactivated"));
        ConsoleSender.sendMessage(TextComponent.fromLegacyText(prefix + "§7The plugin is from §bExampleDev"));
    }

    @Override
    public void onDisable() {
        ConsoleSender.sendMessage(TextComponent.fromLegacyText(prefix + "§7The Plugin has been §cdisabled"));
    }

    private void registerCommands() {
        // Two separate instances are registered, one per name, so both /teamchat and /tc reach the
        // same command code.
        pm.registerCommand(this, new Command_teamchat("teamchat"));
        pm.registerCommand(this, new Command_teamchat("tc"));
    }

    private void loadConfig() {
        // mkdir creates only the final directory, relying on the plugins folder already existing.
        if (!getDataFolder().exists()) {
            getDataFolder().mkdir();
        }

        File file = new File(getDataFolder(), "config.yml");

        // An existing file is never overwritten, so edits made to config.yml persist across
        // restarts.
        if (!file.exists()) {
            try (InputStream in = getResourceAsStream("config.yml")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            Configuration cfg = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);

            // '&' colour codes are turned into Minecraft section-sign codes
            prefix = cfg.getString("TeamChat.Prefix").replaceAll("&", "§");
            // Left without colour conversion, unlike the other values.
            permissions = cfg.getString("TeamChat.Permissions");
            format = cfg.getString("TeamChat.Format").replaceAll("&", "§");
            noperm = cfg.getString("TeamChat.No permissions").replaceAll("&", "§");
            noplayer = cfg.getString("TeamChat.No player").replaceAll("&", "§");
            usage = cfg.getString("TeamChat.Usage").replaceAll("&", "§");

            // Writes the just-loaded configuration back to the same file.
            ConfigurationProvider.getProvider(YamlConfiguration.class).save(cfg, file);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
