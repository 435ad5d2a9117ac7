// Bukkit API stand-in (no registry here serves it): a player on a server in offline mode; the UUID follows from the name.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final String name;
    public Player killer;

    public Player(String name) { this.name = name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
    public String getName() { return name; }
    public Player getKiller() { return killer; }
    public void sendMessage(String message) { super.sendMessage("[" + name + "] " + message); }
}
