// Bukkit API stand-in (no registry here serves it): the console, which prints messages as they are.
package org.bukkit.command;

public class CommandSender {
    public String getName() { return "CONSOLE"; }
    public void sendMessage(String message) { System.out.println(message); }
}
