/*
 * The static Main.hidden set records who is hiding. A right-click in air or on a block while
 * holding a blaze rod flips the player's membership, then hides or shows the other online players
 * for that player alone. JoinListener reads the same set to hide newcomers from hiders.
 */
package me.telretix.lobby.Listener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Right-clicking with the Zauberstab (blaze rod) hides all other players, and again shows them.
 */
public class Hide implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (p.getInventory().getItemInHand().getType() == Material.BLAZE_ROD) {
				if (me.telretix.lobby.Main.Main.hidden.contains(p)) {
					me.telretix.lobby.Main.Main.hidden.remove(p);
					for (Player all : Bukkit.getOnlinePlayers()) {
						p.showPlayer(all);
					}
					p.sendMessage(me.telretix.lobby.Main.Main.prefix + "§aAlle Spieler sind wieder sichtbar!");
				} else {
					me.telretix.lobby.Main.Main.hidden.add(p);
					for (Player all : Bukkit.getOnlinePlayers()) {
						// Skips p itself; the others vanish only for p, not p for them.
						if (all != p) {
							p.hidePlayer(all);
						}
					}
					p.sendMessage(me.telretix.lobby.Main.Main.prefix + "§cAlle Spieler sind nun versteckt!");
				}
			}
		}
	}

}
