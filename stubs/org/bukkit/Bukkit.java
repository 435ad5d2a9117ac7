// Bukkit API stand-in (no registry here serves it).
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    /**
     * Gives a new sender on each call, unlike Bukkit's single console.
     */
    public static CommandSender getConsoleSender() { return new CommandSender(); }
    public static Player getPlayer(String name) { return server.players.get(name); }
    public static Player getOfflinePlayer(String name) { return new Player(name); }
}
