package me.telretix.lobby.Listener;

import me.telretix.lobby.utils.PlayerItems;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		e.setJoinMessage("§a[+] §7" + p.getName());
		PlayerItems.run(p);

		// Players who hid everyone with the Zauberstab do not see the newcomer either.
		for (Player all : me.telretix.lobby.Main.Main.hidden) {
			all.hidePlayer(p);
		}
	}

}
