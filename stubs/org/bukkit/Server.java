// Stand-in for the Minecraft server, which is not rebuilt: it loads the plug-in that plugin.yml names, then hands it
// the console lines (see README) as events and commands.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Player> players = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }
    public Command getPluginCommand(String name) { return commands.get(name); }

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> declared = (Map) plugin.get("commands");
        for (String name : declared.keySet()) server.commands.put(name, new Command(name));
        JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance();
        main.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] w = line.split(" +");
            int c = line.startsWith("/") ? 0 : 1;
            CommandSender sender = c == 0 ? Bukkit.getConsoleSender() : server.players.get(w[0]);
            Command command = c < w.length && w[c].startsWith("/") ? server.commands.get(w[c].substring(1)) : null;
            Player player = server.players.get(w.length > 1 ? w[1] : "");
            if (command != null && sender != null) {
                // The usage text is sent as written, whereas Bukkit replaces <command> with the
                // label.
                if (!command.execute(sender, w[c].substring(1), Arrays.copyOfRange(w, c + 1, w.length)))
                    sender.sendMessage(declared.get(command.getName()).get("usage"));
            } else if (w[0].equals("join") && w.length == 2) {
                server.players.put(w[1], player = new Player(w[1]));
                server.pluginManager.callEvent(new PlayerJoinEvent(player));
            } else if (w[0].equals("death") && player != null) {
                player.killer = w.length > 2 ? server.players.get(w[2]) : null;
                server.pluginManager.callEvent(new PlayerDeathEvent(player));
            }
        }
        main.onDisable();
    }
}
