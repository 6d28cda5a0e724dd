// Stand-in for the Bukkit server API.
package org.bukkit.scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Team {

	private final String name;
	private String prefix = "";

	public Team(String name) {
		this.name = name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		if (prefix.length() > 16) {
			throw new IllegalArgumentException("Prefix '" + prefix + "' is longer than 16 characters");
		}
		this.prefix = prefix;
	}

	public void addPlayer(Player player) {
		// Only prints, while Bukkit also records the player as a member.
		Bukkit.getServer().print("[" + player.getName() + "] team " + name);
	}
}
