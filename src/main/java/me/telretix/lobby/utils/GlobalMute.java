/*
 * Holds the global mute as one static flag that starts false, and run flips it, telling the
 * invoking player and broadcasting the new state to everyone.
 */
package me.telretix.lobby.utils;

import me.telretix.lobby.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GlobalMute {

	/**
	 * Static and public, so all code in the server reads and writes this one value directly;
	 * nothing here resets it between enables.
	 */
	public static boolean globalmute = false;
	
	public static void run(Player p) {
		if(globalmute == true) {
			globalmute = false;
			// getInstance must be non-null here, which holds only after Main.onEnable has run.
			p.sendMessage(Main.getInstance().getPrefix() + "§b§lDu hast den Globalmute §4§ldeaktiviert!");
			Bukkit.broadcastMessage(Main.getInstance().getPrefix() + "§b§lDer Globalmute wurde von §6§l"+p.getName()+" §4§ldeaktiviert! ");
		}else
		{
			globalmute = true;
			p.sendMessage(Main.getInstance().getPrefix() + "§b§lDu hast den Globalmute §4§laktiviert!");
			Bukkit.broadcastMessage(Main.getInstance().getPrefix() + "§b§lDer Globalmute wurde von §6§l"+p.getName()+" §4§laktiviert!");
		}
	}
	
}
