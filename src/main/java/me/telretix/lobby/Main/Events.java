/*
 * Lobby guards: every damage event to a player and every food level change is cancelled, and a
 * drop is cancelled unless its player is in the static Main.build set.
 */
package me.telretix.lobby.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

/**
 * Lobby protection: no damage, no hunger, and no dropped items outside build mode.
 */
public class Events implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// Damage to entities that are not players still goes through.
		if (e.getEntity() instanceof Player) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onHunger(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if (!Main.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

}
