package me.telretix.lobby.Listener;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class JumpPads implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// A gold pressure plate launches the player forward along the way they look, and upward.
		if (e.getTo().getBlock().getType() == Material.GOLD_PLATE) {
			e.getPlayer().setVelocity(e.getTo().getDirection().multiply(3).setY(1));
		}
	}

}
