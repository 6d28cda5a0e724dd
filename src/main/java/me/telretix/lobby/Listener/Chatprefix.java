/*
 * Replaces the chat format with a rank label picked from the sender's permissions, tested in a
 * fixed order from system.owner down to system.Gold, with a plain Spieler label when none match.
 * Only the first matching permission counts, so a player holding several gets the earliest label
 * in the chain.
 */
package me.telretix.lobby.Listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chatprefix implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// the message becomes part of the format string, so '%' has to be escaped
		String msg = e.getMessage().replace("%", "%%");

		if (p.hasPermission("system.owner")) {
			// The name and message are written into the format as literal text instead of the %1$s
			// and %2$s placeholders. The line is therefore fixed here, and a later listener that
			// changes only the message won't change what is shown.
			e.setFormat("§4§lOwner: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.admin")) {
			e.setFormat("§c§lAdmin: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.srdev")) {
			e.setFormat("§b§lSrDev: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.dev")) {
			e.setFormat("§b§lDev: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.srmod")) {
			e.setFormat("§c§lSrMod: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.mod")) {
			e.setFormat("§c§lMod: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.srsup")) {
			e.setFormat("§9§lSrSup: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.sup")) {
			e.setFormat("§9§lSup: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.builder")) {
			e.setFormat("§2§lBuilder: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.youtuber+")) {
			e.setFormat("§d§lYT+: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.youtuber")) {
			e.setFormat("§d§lYT: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.jryoutuber")) {
			e.setFormat("§d§lJRYT: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.extreme")) {
			e.setFormat("§d§lEXTREME: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.master")) {
			e.setFormat("§b§lMaster: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.hero")) {
			e.setFormat("§1§lHero: §7" + p.getName() + " §7" + msg);
		} else if (p.hasPermission("system.Gold")) {
            e.setFormat("§e§lGold: §7" + p.getName() + " §7" + msg);
        } else {
			// Unlike the rank branches, the fallback puts a single space between name and message,
			// without the §7 code.
			e.setFormat("§7§lSpieler: §7" + p.getName() + " "+ msg);
		}
	}

}
