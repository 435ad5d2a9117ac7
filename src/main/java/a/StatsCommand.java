/*
 * Answers /stats with the kill and death counts the death listener stores under each UUID in
 * Stats.dataConfig, plus a rounded kill/death ratio. With no argument it reports on the sender,
 * who must be a player; with a name it looks up an online player first, then an offline one, and
 * stops if no record exists for that UUID.
 */
package a;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCommand implements CommandExecutor {
	@Override
public boolean onCommand(CommandSender send, Command comm, String alias, String[] args) {
   if (comm.getName().equalsIgnoreCase("stats")) {
      if (args.length == 0) {
         if (send instanceof Player) {
            Player player = (Player) send;

            int deaths = Stats.dataConfig.getInt(player.getUniqueId() + ".deaths");
            int kills = Stats.dataConfig.getInt(player.getUniqueId() + ".kills");
            // The cast makes 7/3 give 2.333… rather than 2; zero deaths gives Infinity, or NaN
            // when kills are also zero.
            double kd = (double) kills / deaths;

            // The first pass leaves two decimals, e.g. 7 kills and 3 deaths: 2.3333… becomes 2.33;
            // the other two keep it.
            kd *= 100;
            kd = Math.round(kd);
            kd /= 100;

            kd *= 1000;
            kd = Math.round(kd);
            kd /= 1000;

            kd *= 100;
            kd = Math.round(kd);
            kd /= 100;

           String string = Double.toString(kd);
           string = string.replace("Infinity", "0");
           string = string.replace("NaN", "0");
           // an infinite ratio (no deaths) ends up as this value after rounding; show the kill count instead
           string = string.replace("9.223372036854776E15", kills + ".0");

            send.sendMessage("§5===> §6" + send.getName() + "§5 <===");
            send.sendMessage("§5Kills: §e" + kills);
            send.sendMessage("§5Deaths: §e" + deaths);
            send.sendMessage("§5KD: §e" + string);
            send.sendMessage("§5===> §6" + send.getName() + "§5 <===");

         } else {
            // The console has no stats of its own, so it must name a player.
            send.sendMessage(Stats.prefix + "§4Error: §c/Stats <Player>");
         }
      } else if (args.length > 0) {
         Player target = Bukkit.getPlayer(args[0]);

         String uuid = null;

         if (target == null) {
            // getOfflinePlayer returns a UUID even for a name never seen, so the contains check
            // below is what rejects unknown names.
            uuid = Bukkit.getOfflinePlayer(args[0]).getUniqueId().toString();
         } else {
            uuid = target.getUniqueId().toString();
         }

         // A UUID has an entry only after that player has died or killed another player, so
         // players with neither are reported as not found.
         if (!Stats.dataConfig.contains(uuid)) {
            send.sendMessage(Stats.prefix + "§4Fehler: §cCan't fine §4" + args[0] + " §c!");
            return true;
         }

         int deaths = Stats.dataConfig.getInt(uuid + ".deaths");
         int kills = Stats.dataConfig.getInt(uuid + ".kills");
         // Same calculation as the sender branch, on the looked-up UUID.
         double kd = (double) kills / deaths;

         kd *= 100;
         kd = Math.round(kd);
         kd /= 100;

         kd *= 1000;
         kd = Math.round(kd);
         kd /= 1000;

         kd *= 100;
         kd = Math.round(kd);
         kd /= 100;

        String string = Double.toString(kd);
        string = string.replace("Infinity", "0");
        string = string.replace("NaN", "0");
        // an infinite ratio (no deaths) ends up as this value after rounding; show the kill count instead
        string = string.replace("9.223372036854776E15", kills + ".0");

         // The header shows the name as typed, not a stored name.
         send.sendMessage("§5===> §6" + args[0] + "§5 <===");
         send.sendMessage("§5Kills: §e" + kills);
         send.sendMessage("§5Deaths: §e" + deaths);
         send.sendMessage("§5KD: §e" + string);
         send.sendMessage("§5===> §6" + args[0] + "§5 <===");
      }
   }
  // Returning true even for unmatched names stops Bukkit from printing the command's usage text.
  return true;
}}
