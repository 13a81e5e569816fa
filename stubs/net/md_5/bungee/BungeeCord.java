// Stand-in for the BungeeCord proxy, which no registry serves: a mock whose real PluginManager runs plugins/.
package net.md_5.bungee;

import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.plugin.*;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public abstract class BungeeCord extends ProxyServer {

    public static BungeeCord getInstance() {
        return (BungeeCord) ProxyServer.getInstance();
    }

    public static void main(String[] args) {
        BungeeCord proxy = mock(BungeeCord.class, RETURNS_DEEP_STUBS);
        Map<String, CommandSender> players = new HashMap<>();
        for (String arg : args) {
            String[] player = arg.split("[:,]");
            players.put(player[0], sender(Player.class, player));
        }
        CommandSender console = sender(ConsoleCommandSender.class, "CONSOLE");
        when(proxy.getLogger()).thenReturn(Logger.getLogger("BungeeCord"));
        when(proxy.getPluginsFolder()).thenReturn(new File("plugins"));
        when(proxy.getConsole()).thenReturn(console);
        doReturn(players.values()).when(proxy).getPlayers();
        PluginManager plugins = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(plugins);
        setInstance(proxy);
        plugins.detectPlugins(proxy.getPluginsFolder());
        plugins.loadPlugins();
        plugins.enablePlugins();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 2);
            plugins.dispatchCommand(players.getOrDefault(line[0], console), line.length > 1 ? line[1] : "");
        }
        plugins.getPlugins().forEach(Plugin::onDisable);
    }

    // Players are "name:perm,perm"; a sender prints "[NAME] text" for each message.
    private static CommandSender sender(Class<? extends CommandSender> type, String... words) {
        return mock(type, call -> {
            switch (call.getMethod().getName()) {
                case "getName":
                    return words[0];
                case "hasPermission":
                    // Only the words after the name count as permissions, so the console built
                    // from "CONSOLE" alone holds none, unlike BungeeCord's console, which holds
                    // every permission.
                    return Arrays.asList(words).indexOf(call.getArgument(0)) > 0;
                // Messages are printed to standard output here, not sent to a client.
                case "sendMessage":
                    Object text = call.getRawArguments()[0];
                    System.out.println("[" + words[0] + "] " + (text instanceof String ? text : BaseComponent.toLegacyText((BaseComponent[]) text)));
            }
            return null;
        });
    }
}
