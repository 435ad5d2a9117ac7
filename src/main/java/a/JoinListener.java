/*
 * Gives each first-time player a kills and deaths entry of 0 under their UUID and saves the file;
 * players already present are left as they are.
 */
package a;

import java.io.IOException;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		String uuid = e.getPlayer().getUniqueId().toString();

		if (!Stats.dataConfig.contains(uuid)) {
			Stats.dataConfig.set(uuid + ".deaths", 0);
			Stats.dataConfig.set(uuid + ".kills", 0);

			try {
				Stats.dataConfig.save(Stats.dataFile);
			} catch (IOException err) {
				err.printStackTrace();
			}

		}
	}
}
