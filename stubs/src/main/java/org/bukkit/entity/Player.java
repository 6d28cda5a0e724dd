// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

/** An online player; each change the plug-ins make is printed as "[name] ...". */
public class Player implements Entity, CommandSender {

	private final String name;
	private final PlayerInventory inventory;
	private final Set<Player> hidden = new HashSet<>();
	private String displayName;
	private GameMode gameMode = GameMode.SURVIVAL;
	public Location location;
	public Inventory openInventory;

	public Player(String name, Location location) {
		this.name = name;
		this.displayName = name;
		this.location = location;
		this.inventory = new PlayerInventory(this);
	}

	private void effect(String what) {
		Bukkit.getServer().print("[" + name + "] " + what);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
		effect("display name " + displayName);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[to " + name + "] " + message);
	}

	/** Nodes are compared ignoring case, as Bukkit does. */
	public boolean hasPermission(String node) {
		Set<String> nodes = Bukkit.getServer().perms.get(name);
		return nodes != null && nodes.contains(node.toLowerCase());
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		effect("game mode " + gameMode);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		effect("opens menu " + inventory);
	}

	/**
	 * Location, volume and pitch are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		effect("hears " + sound);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Always succeeds without a teleport event, unlike Bukkit, where a cancelled
	 * PlayerTeleportEvent gives false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		effect("teleported to " + location);
		return true;
	}

	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player)) {
			effect("hides " + player.getName());
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			effect("shows " + player.getName());
		}
	}

	/**
	 * Only prints the vector; unlike Bukkit, no motion is given to the player.
	 */
	public void setVelocity(Vector velocity) {
		effect("velocity " + velocity);
	}

	/** The client shows the board; the stand-in has no client. */
	public void setScoreboard(Scoreboard scoreboard) {
	}
}
