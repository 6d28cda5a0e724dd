/*
 * Two handlers, one for breaking and one for placing, each cancel their event when the acting
 * player is not in the static Main.build set, so that set alone decides who may change blocks.
 */
package me.telretix.lobby.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only players in build mode (/build) can break or place blocks.
 */
public class BuildListener implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (!me.telretix.lobby.Main.Main.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (!me.telretix.lobby.Main.Main.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

}
