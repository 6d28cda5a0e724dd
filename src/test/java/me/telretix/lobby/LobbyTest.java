/*
 * JUnit tests that load the plug-in described by plugin.yml into a Console and drive it with text
 * lines such as joins, permissions, commands, clicks and moves. Each test then checks the exact
 * lines collected in console.server.out. Before each test the static state in Main and GlobalMute
 * is reset and System.yml is deleted, because statics and the file outlive a single Console.
 */
package me.telretix.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Collections;

import me.telretix.lobby.Main.Main;
import me.telretix.lobby.utils.Cache;
import me.telretix.lobby.utils.GlobalMute;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Console;

/** Drives the plug-ins through the console as the stand-in server loads them; the working folder is target/. */
class LobbyTest {

	/**
	 * This relative path is the one CMD_SetSpawns writes, so both reach the same file.
	 */
	private static final File SYSTEM = new File("plugins/LobbySystem/System.yml");
	private Console console;

	@BeforeEach
	void start() throws Exception {
		// These sets and the flag are static, so a player left in them by one test would still
		// count as building or hiding in the next, and a mute would stay on.
		Main.build.clear();
		Main.hidden.clear();
		GlobalMute.globalmute = false;
		SYSTEM.delete();
		console = new Console();
		console.load(getClass().getClassLoader().getResource("plugin.yml"), getClass().getClassLoader());
	}

	private void run(String... lines) {
		for (String line : lines) {
			console.run(line);
		}
	}

	private int count(String line) {
		// Counts exact equals, so colour codes and trailing spaces must match too.
		return Collections.frequency(console.server.out, line);
	}

	private boolean saw(String line) {
		return count(line) > 0;
	}

	@Test
	void enablesWithEveryCommandAndDisables() {
		assertTrue(saw("[to console] §6LobbySystem <Online> "));
		// Each command is sent by the console without arguments; an unregistered name would get
		// the unknown-command answer, so its absence shows all five are registered.
		run("/build", "/cc", "/globalmute", "/help", "/set");
		assertFalse(saw("[to console] Unknown command. Type \"/help\" for help."));
		console.stop();
		assertTrue(saw("[to console] §6LobbySystem §7<Offline"));
	}

	@Test
	void buildTogglesModeAndClearsInventory() {
		run("perm Alex lobby.build", "join Alex", "Alex /build");
		assertTrue(saw("[to Alex] " + Main.prefix + "§aDu kannst nun bauen!"));
		assertTrue(saw("[Alex] game mode CREATIVE"));
		assertTrue(saw("[Alex] inventory cleared"));
		run("Alex /build");
		assertTrue(saw("[to Alex] " + Main.prefix + "§cDu kannst nun nicht mehr bauen!"));
		assertTrue(saw("[Alex] game mode SURVIVAL"));
	}

	@Test
	void commandsRefusePlayersWithoutPermissionAndTheConsole() {
		run("join Alex", "Alex /build", "Alex /cc", "Alex /globalmute", "Alex /set spawn");
		// Each of the four commands refuses a player without its permission with the same message.
		assertEquals(4, count("[to Alex] " + Main.noperm));
		run("/build", "/cc", "/globalmute", "/set spawn");
		assertEquals(4, count("[to console] " + Main.nocons));
		assertFalse(GlobalMute.globalmute);
	}

	@Test
	void wrongArgumentsGetTheUsage() {
		// /build now has an extra argument; /set alone and /set sg both fail the section check,
		// hence the count of 2 below.
		run("perm Alex lobby.build", "perm Alex lobbysystem.setlocs", "join Alex", "Alex /build now", "Alex /set", "Alex /set sg");
		assertTrue(saw("[to Alex] " + Main.prefix + "§cFehler: Nutze /build"));
		assertEquals(2, count("[to Alex] " + Main.prefix + "§cFehler: Nutze /set <spawn, qsg, bw, kb, vs>"));
		// No /set succeeded, so the file deleted in start is still missing.
		assertFalse(SYSTEM.exists());
	}

	@Test
	void onlyBuildModeBreaksAndPlaces() {
		// The place is cancelled, so the block is set directly to give the break something to
		// cancel.
		run("join Alex", "place Alex 1 64 1 SANDSTONE", "block 1 64 1 SANDSTONE", "break Alex 1 64 1");
		assertTrue(saw("[cancelled] BlockPlaceEvent"));
		assertTrue(saw("[cancelled] BlockBreakEvent"));
		// After /build the same break leaves AIR and a new place succeeds.
		run("perm Alex lobby.build", "Alex /build", "break Alex 1 64 1", "place Alex 2 64 1 SANDSTONE");
		assertTrue(saw("[world] block 1 64 1 AIR"));
		assertTrue(saw("[world] block 2 64 1 SANDSTONE"));
	}

	@Test
	void chatClearBroadcastsBlankLines() {
		run("perm Alex lobby.chatclear", "join Alex", "Alex /cc");
		// The tag adds one space, so each of the 50 blank lines is a message of a single space.
		assertEquals(50, count("[broadcast]  "));
		assertTrue(saw("[broadcast] " + Main.prefix + "§4§lDer Chat wurde von §6§lAlex §4§lgeleert! "));
	}

	@Test
	void globalMuteStopsChatOfPlayersWithoutPermission() {
		// Bob has the mute permission, so he toggles it and still chats while Alex is refused.
		run("perm Bob lobbysystem.globalmute", "join Alex", "join Bob", "Bob /globalmute", "chat Alex hallo", "chat Bob hallo");
		assertTrue(saw("[to Alex] " + Main.prefix + "§c§lDu kannst nicht schreiben da der Globalmute aktiviert ist!"));
		assertTrue(saw("[cancelled] AsyncPlayerChatEvent"));
		assertTrue(saw("[chat] §7§lSpieler: §7Bob hallo"));
		run("Bob /globalmute", "chat Alex wieder da");
		assertTrue(saw("[chat] §7§lSpieler: §7Alex wieder da"));
	}

	@Test
	void helpIsBlockedForEverySender() {
		run("join Alex", "Alex /help", "/help");
		assertTrue(saw("[to Alex] " + Main.help));
		assertTrue(saw("[to console] " + Main.help));
	}

	@Test
	void setSavesThePlayersPlace() {
		// Mixed-case QsG must be stored under the listed name QSG; the move gives the z -3, yaw 90
		// and pitch 45 checked below.
		run("perm Alex lobbysystem.setlocs", "join Alex", "move Alex 10 65 -3 90 45", "Alex /set QsG");
		assertTrue(saw("[to Alex] " + Main.prefix + "§aDer Punkt §6QSG §awurde gesetzt!"));
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(SYSTEM);
		assertEquals("world", cfg.getString("QSG.WorldName"));
		assertEquals(-3, cfg.getDouble("QSG.Z"));
		assertEquals(90, cfg.getDouble("QSG.Yaw"));
		assertEquals(45, cfg.getDouble("QSG.Pitch"));
	}

	@Test
	void teleporterTakesSurvivalPlayersToEachSavedPlace() {
		run("perm Alex lobbysystem.setlocs", "join Alex");
		String[][] entries = { { "spawn", "22" }, { "qsg", "24" }, { "bw", "20" }, { "kb", "13" }, { "vs", "31" } };
		for (int i = 0; i < entries.length; i++) {
			// Section i is saved at x = i, y 70, z 0, so the teleport targets differ only in x.
			run("move Alex " + i + " 70 0", "Alex /set " + entries[i][0]);
		}
		// Slot 4 holds the compass the join gives, and right-clicking it opens the teleporter
		// menu.
		run("slot Alex 4", "rightclick Alex");
		assertTrue(console.server.out.stream().anyMatch(line -> line.startsWith("[Alex] opens menu §lTeleporter: ") && line.contains("31=1xSANDSTONE §7-->§e§lFastbridge§7<--")));
		for (int i = 0; i < entries.length; i++) {
			run("click Alex " + entries[i][1]);
			assertTrue(saw("[Alex] teleported to world " + i + ".0 70.0 0.0 0.0 0.0"), entries[i][0]);
		}
		// Slot 0 is not a game mode, so the player gets a hint instead of a teleport.
		run("click Alex 0");
		assertTrue(saw("[to Alex] " + Main.prefix + "§a§lBITTE KLICKE AUF EINEN SPIELMODUS"));
	}

	@Test
	void emptyHandOpensNothing() {
		run("join Alex", "join Bob", "slot Alex 0", "rightclick Alex");
		assertFalse(console.server.out.stream().anyMatch(line -> line.startsWith("[Alex] opens") || line.startsWith("[Alex] hides")));
	}

	@Test
	void chatShowsTheHighestRankAndKeepsPercent() {
		// Alex holds two rank permissions and must show as Admin; the percent signs must survive
		// the chat format, which goes through String.format.
		run("perm Alex system.sup", "perm Alex system.admin", "join Alex", "join Bob", "chat Alex 100% da", "chat Bob 5%");
		assertTrue(saw("[chat] §c§lAdmin: §7Alex §7100% da"));
		assertTrue(saw("[chat] §7§lSpieler: §7Bob 5%"));
	}

	@Test
	void joinGivesHotbarAndStaysHiddenFromHiders() {
		// Alex hides before Bob joins, so only the join handler can hide Bob from Alex.
		run("join Alex", "slot Alex 1", "rightclick Alex", "join Bob");
		assertTrue(saw("[join message] §a[+] §7Bob"));
		assertTrue(saw("[Bob] item 4 1xCOMPASS §7§l--> §b§lNavigator §7§l<--"));
		assertTrue(saw("[Alex] hides Bob"));
	}

	@Test
	void leaveDropsThePlayerFromBuildAndHidden() {
		// Slot 1 holds the rod, so Alex is in both sets before quitting.
		run("perm Alex lobby.build", "join Alex", "slot Alex 1", "rightclick Alex", "Alex /build", "quit Alex");
		assertTrue(saw("[quit message] §c[-] §7Alex"));
		assertTrue(Main.build.isEmpty());
		assertTrue(Main.hidden.isEmpty());
	}

	@Test
	void zauberstabHidesAndShowsEveryone() {
		run("join Alex", "join Bob", "slot Alex 1", "rightclick Alex");
		assertTrue(saw("[Alex] hides Bob"));
		assertTrue(saw("[to Alex] " + Main.prefix + "§cAlle Spieler sind nun versteckt!"));
		run("rightclick Alex");
		assertTrue(saw("[Alex] shows Bob"));
		assertTrue(saw("[to Alex] " + Main.prefix + "§aAlle Spieler sind wieder sichtbar!"));
	}

	@Test
	void goldPlateLaunchesForwardAndUp() {
		// Yaw -90 faces +X. At x 1 the player stands on an AIR block, so no velocity is set.
		run("block 5 64 5 GOLD_PLATE", "join Alex", "move Alex 1 64 1 -90 0");
		assertFalse(console.server.out.stream().anyMatch(line -> line.startsWith("[Alex] velocity")));
		// At 5.5 the floored block 5 64 5 is the plate; direction (1, 0, 0) times 3, with y set to
		// 1, gives 3, 1, 0.
		run("move Alex 5.5 64 5.5 -90 0");
		assertTrue(saw("[Alex] velocity 3.00,1.00,0.00"));
	}

	@Test
	void lobbyProtectsFromDamageHungerAndDropsOutsideBuildMode() {
		run("join Alex", "damage Alex", "hunger Alex", "drop Alex");
		assertTrue(saw("[cancelled] EntityDamageEvent"));
		assertTrue(saw("[cancelled] FoodLevelChangeEvent"));
		assertTrue(saw("[cancelled] PlayerDropItemEvent"));
		run("perm Alex lobby.build", "Alex /build", "drop Alex");
		// /build cleared the join items, so the allowed drop is of AIR.
		assertTrue(saw("[Alex] drops 1xAIR"));
	}

	@Test
	void prefixPluginPutsRanksOnTeams() throws Exception {
		console.load(new File("../src/main/prefix/plugin.yml").toURI().toURL(), getClass().getClassLoader());
		run("perm Alex Prefix.gold", "perm Alex Prefix.admin", "join Alex");
		String name = "§4§lOwner§8\u2014\u008F §7Alex";
		assertTrue(saw("[Alex] team 01admin"));
		assertTrue(saw("[Alex] display name " + name));
		run("join Bob", "chat Alex 50%");
		assertTrue(saw("[Bob] team 12spieler"));
		// Bob's join prints Alex's team line a second time.
		assertEquals(2, count("[Alex] team 01admin"));
		// The prefix plug-in turns 50% into 50Prozent.
		assertTrue(saw("[chat] " + name + " §8» §750Prozent"));
		run("perm Carl Prefix.youtuber", "join Carl");
		assertTrue(saw("[Carl] display name §5YouTuber§8\u2014\u008F Carl"));
	}

	@Test
	void cacheKeepsEveryId() {
		Cache cache = new Cache();
		cache.insertIntoCache("a");
		cache.insertIntoCache("b");
		assertTrue(cache.isCached("a") && cache.isCached("b"));
	}
}
