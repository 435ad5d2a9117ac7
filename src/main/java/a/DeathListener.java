/*
 * Keeps per-player kill and death tallies in the shared Stats.dataConfig, keyed by UUID, and
 * writes the whole file to Stats.dataFile after every player death.
 */
package a;

import java.io.IOException;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {
 @EventHandler
public void onDeath(PlayerDeathEvent e) {
    Player player = e.getEntity();

    // getKiller is a Player only for player kills; deaths to mobs or the world take the else
    // branch and add a death without crediting anyone.
    if (player.getKiller() instanceof Player) {
        // getInt returns 0 for a missing path, so a first kill stores 1.
        Stats.dataConfig.set(player.getKiller().getUniqueId() + ".kills", Stats.dataConfig.getInt(player.getKiller().getUniqueId() + ".kills") + 1);
        Stats.dataConfig.set(player.getUniqueId() + ".deaths", Stats.dataConfig.getInt(player.getUniqueId() + ".deaths") + 1);
        try {
            // Saving on each death keeps tallies across restarts; on failure only the stack trace
            // is printed and the in-memory counts stay raised.
            Stats.dataConfig.save(Stats.dataFile);
        } catch (IOException err) {
            err.printStackTrace();
        }
    } else {
        Stats.dataConfig.set(player.getUniqueId() + ".deaths", Stats.dataConfig.getInt(player.getUniqueId() + ".deaths") + 1);
        try {
            Stats.dataConfig.save(Stats.dataFile);
        } catch (IOException err) {
            err.printStackTrace();
        }
    }
}}
