// Stand-in for the Minecraft server that hosts Bukkit plug-ins (not rebuilt): a console that loads
// plugins/*.jar and turns typed lines into the events and commands a real server would fire.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

	public final Server server = new Server();

	public Console() {
		Bukkit.setServer(server);
	}

	/** Reads main and commands from plugin.yml, creates the main class from the loader and enables it. */
	@SuppressWarnings("unchecked")
	public void load(URL descriptor, ClassLoader loader) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = descriptor.openStream()) {
			yml = new Yaml().load(in);
		}
		// Only main, name, version and commands are read from plugin.yml, while a real server also
		// honours entries such as depend and permissions.
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yml.getOrDefault("commands", Map.of());
		commands.forEach((name, keys) -> plugin.commands.put(name, new Command(name, keys == null ? null : keys.get("usage"))));
		server.plugins.add(plugin);
		server.print("[server] enabling " + yml.get("name") + " " + yml.get("version"));
		plugin.onEnable();
	}

	public void stop() {
		// Disables in load order, while Bukkit disables plugins in reverse order.
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	/** Fires the event and tells whether a handler cancelled it. */
	private boolean fire(Event event) {
		server.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			server.print("[cancelled] " + event.getClass().getSimpleName());
		}
		return event.isCancelled();
	}

	private Block block(String[] words, int first) {
		return server.world.getBlockAt(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
	}

	/** One typed line; delayed tasks that are due run after it. */
	public void run(String line) {
		String[] words = line.trim().split(" +");
		Player p = words.length > 1 ? server.players.get(words[1]) : null;
		if (line.startsWith("/")) {
			server.dispatchCommand(Bukkit.getConsoleSender(), line.substring(1));
		} else if (words.length > 1 && words[1].startsWith("/")) {
			server.dispatchCommand(server.players.get(words[0]), line.substring(line.indexOf('/') + 1));
		} else {
			switch (words[0]) {
			case "join" -> {
				p = new Player(words[1], new Location(server.world, 0.5, 64, 0.5));
				server.players.put(words[1], p);
				PlayerJoinEvent join = new PlayerJoinEvent(p, "§e" + words[1] + " joined the game");
				fire(join);
				server.print("[join message] " + join.getJoinMessage());
			}
			case "quit" -> {
				PlayerQuitEvent quit = new PlayerQuitEvent(p, "§e" + words[1] + " left the game");
				fire(quit);
				server.players.remove(words[1]);
				server.print("[quit message] " + quit.getQuitMessage());
			}
			case "perm" -> server.perms.computeIfAbsent(words[1], name -> new HashSet<>()).add(words[2].toLowerCase());
			case "chat" -> {
				String message = line.trim().split(" +", 3)[2];
				// Fired on the console thread, while a real server fires AsyncPlayerChatEvent off
				// the main thread.
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, message);
				if (!fire(chat)) {
					server.print("[chat] " + String.format(chat.getFormat(), p.getDisplayName(), message));
				}
			}
			case "slot" -> p.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			case "rightclick" -> fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
			case "click" -> {
				Inventory clicked = p.openInventory != null ? p.openInventory : p.getInventory();
				fire(new InventoryClickEvent(p, clicked, clicked.getItem(Integer.parseInt(words[2]))));
			}
			case "move" -> {
				float yaw = words.length > 6 ? Float.parseFloat(words[5]) : p.location.getYaw();
				float pitch = words.length > 6 ? Float.parseFloat(words[6]) : p.location.getPitch();
				Location to = new Location(server.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), yaw, pitch);
				if (!fire(new PlayerMoveEvent(p, to))) {
					p.location = to;
				}
			}
			case "block" -> block(words, 1).setType(Material.valueOf(words[4]));
			case "break" -> {
				if (!fire(new BlockBreakEvent(p))) {
					block(words, 2).setType(Material.AIR);
				}
			}
			case "place" -> {
				if (!fire(new BlockPlaceEvent(p))) {
					block(words, 2).setType(Material.valueOf(words[5]));
				}
			}
			case "damage" -> {
				if (!fire(new EntityDamageEvent(p))) {
					server.print("[" + p.getName() + "] takes damage");
				}
			}
			case "hunger" -> {
				if (!fire(new FoodLevelChangeEvent())) {
					server.print("[" + p.getName() + "] gets hungry");
				}
			}
			case "drop" -> {
				if (!fire(new PlayerDropItemEvent(p))) {
					server.print("[" + p.getName() + "] drops " + p.getInventory().getItemInHand());
					p.getInventory().setItem(p.getInventory().getHeldItemSlot(), null);
				}
			}
			case "tick", "" -> {
			}
			default -> server.print("[server] unknown line: " + line);
			}
		}
		server.tick();
	}

	/** Run in a server folder: loads plugins/*.jar, each in its own class loader, then reads lines until stop. */
	public static void main(String[] args) throws Exception {
		Console console = new Console();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars != null) {
			// Loads in file-name order, while a real server orders plugins by their depend and
			// softdepend entries.
			Arrays.sort(jars);
			for (File jar : jars) {
				URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Console.class.getClassLoader());
				console.load(loader.findResource("plugin.yml"), loader);
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				console.run(line);
			} catch (RuntimeException e) {
				console.server.print("[server] error: " + e);
			}
		}
		console.stop();
	}
}
