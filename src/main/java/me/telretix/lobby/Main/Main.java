/*
 * Bootstraps the lobby plugin: onEnable stores the running instance in two static fields, creates
 * the inventory manager, then binds command executors and event listeners, while onDisable only
 * logs to the console. The public static fields act as shared state, for example the build list
 * that COMMAND_build toggles and the message strings the command classes send. Anything that calls
 * getInstance, such as GlobalMute, needs onEnable to have run first, or it gets null.
 */
package me.telretix.lobby.Main;

import java.util.ArrayList;

import me.telretix.lobby.Listener.BuildListener;
import me.telretix.lobby.Listener.ChatEvent;
import me.telretix.lobby.Listener.Chatprefix;
import me.telretix.lobby.Listener.Hide;
import me.telretix.lobby.Listener.JoinListener;
import me.telretix.lobby.Listener.JumpPads;
import me.telretix.lobby.Listener.LeaveListener;
import me.telretix.lobby.Listener.TeleportInteract;
import me.telretix.lobby.commands.CMD_SetSpawns;
import me.telretix.lobby.commands.COMMAND_build;
import me.telretix.lobby.commands.COMMAND_cc;
import me.telretix.lobby.commands.COMMAND_globalmute;
import me.telretix.lobby.commands.COMMAND_help;
import me.telretix.lobby.utils.InventoryManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;
	/**
	 * Static initializers run in source order, so noperm and nocons copy this prefix once at class
	 * load, and reassigning prefix later leaves them unchanged.
	 */
	public static String prefix = "§b§lSkyLobby §7§l| ";
	public static Main plugin;
	public static String noperm = prefix + "§cDu hast dafür keine Rechte!";
	public static String nocons = prefix + "§cDafür musst du ein Spieler sein!";
	public static String help = "§c§l Dieser Command wurde für sie Blockiert!";
	
	/**
	 * Shared lists of online players; COMMAND_build adds and removes entries by Player identity,
	 * so the same Player object must be used on both sides.
	 */
	public static ArrayList<Player> build = new ArrayList<>();
	public static ArrayList<Player> hidden = new ArrayList<>();
	
	public static Object silent;
	
	private InventoryManager invmen;

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§6LobbySystem <Online> ");
		Bukkit.getConsoleSender().sendMessage("§6LobbySystem <in Version 1.0> ");
		Bukkit.getConsoleSender().sendMessage("§6LobbySystem <made by ExampleDev>");
		Bukkit.getConsoleSender().sendMessage(" ");
		// Both static references are set before commands and listeners are registered, so handlers
		// that run later can reach the plugin through either one.
		instance = this;
		plugin = this;
		
		invmen = new InventoryManager();
		
		registerCommands();
		registerEvents();

	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§6LobbySystem §7<Offline");
		Bukkit.getConsoleSender().sendMessage("§6LobbySystem §7<in Version 1.0>");
		Bukkit.getConsoleSender().sendMessage("§6LobbySystem §7<made by ExampleDev>");
		Bukkit.getConsoleSender().sendMessage(" ");
	}

	public void registerEvents() {
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new LeaveListener(), this);
		pm.registerEvents(new BuildListener(), this);
		pm.registerEvents(new ChatEvent(),this);
		pm.registerEvents(new Chatprefix(),this);
		// Each listener is a new instance registered once, so any state it keeps in instance
		// fields lives for the whole plugin lifetime.
		pm.registerEvents(new Events(), this);
		pm.registerEvents(new TeleportInteract(), this);
		pm.registerEvents(new Hide(), this);
		pm.registerEvents(new JumpPads(), this);
	}

	public void registerCommands() {
		// getCommand returns null for a name not declared in the plugin descriptor, so every name
		// here must be declared there or setExecutor throws and enabling fails.
		getCommand("build").setExecutor(new COMMAND_build());
		getCommand("cc").setExecutor(new COMMAND_cc());
		getCommand("globalmute").setExecutor(new COMMAND_globalmute());
		getCommand("help").setExecutor(new COMMAND_help());
		getCommand("set").setExecutor(new CMD_SetSpawns());
	}

	public static Main getInstance() {
		return instance;
	}
	
	public String getPrefix() {
		return prefix;
	}
	
	public InventoryManager getInvmen() {
		return invmen;
	}

}
