// Stand-in for Spigot's Command, run as a BungeeCord Command.
package org.bukkit.command;

public class Command extends net.md_5.bungee.api.plugin.Command {

    private CommandExecutor executor;

    public Command(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(net.md_5.bungee.api.CommandSender sender, String[] args) {
        // The boolean from onCommand is dropped, whereas Spigot sends the command's usage text
        // when it is false.
        executor.onCommand((CommandSender) sender, this, getName(), args);
    }
}
