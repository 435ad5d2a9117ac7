/*
 * Plugin entry point. Its static file and configuration hold all kill and death counts, which the
 * listeners and the command it registers on enable share.
 */
package a;

import java.io.File;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Stats extends JavaPlugin {
 public static File dataFile = new File("plugins/Stats", "Stats.yml");
 /**
  * Loaded once, when the class is first initialized, from plugins/Stats relative to the server's
  * working directory; every other class reads and saves this same object.
  */
 public static YamlConfiguration dataConfig = YamlConfiguration.loadConfiguration(dataFile);
 public static String prefix = "§8[§6Stats§8] ";

 public static HashMap < String, Integer > kills = new HashMap < > ();
 public static HashMap < String, Integer > deaths = new HashMap < > ();
 public void onEnable() {
  Bukkit.getConsoleSender().sendMessage("§8[§cStats§8] §aEnabled!");
  PluginManager pm = this.getServer().getPluginManager();

  getCommand("stats").setExecutor(new StatsCommand());

  pm.registerEvents(new DeathListener(), this);
  pm.registerEvents(new JoinListener(), this);

 }
 public void onDisable() {
  Bukkit.getConsoleSender().sendMessage("§8[§cStats§8] §cDisabled!");

 }
}
