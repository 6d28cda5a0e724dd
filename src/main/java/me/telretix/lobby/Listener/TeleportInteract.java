/*
 * Opens a 45-slot teleporter menu when a player right-clicks while holding a compass. When they
 * click one of its five named entries, it teleports them to a location read from
 * plugins/LobbySystem/System.yml. onInteract fills the shared inventory inv with the five targets
 * and glass-pane filler, then opens it. onClick cancels clicks outside the player's own inventory
 * and compares the clicked item's display name against each target's name. Each target keeps its
 * world name, X, Y, Z, Yaw and Pitch under its own key prefix in the file, and teleports happen
 * only for players in survival mode.
 */
package me.telretix.lobby.Listener;

import java.io.File;

import me.telretix.lobby.utils.ItemClass;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class TeleportInteract implements Listener {

	/**
	 * The file is read again on every click, so a place saved with /set is used at once.
	 */
	File file = new File("plugins/LobbySystem/System.yml");
	

	/**
	 * A single inventory object is held by this listener and refilled before each open, so every
	 * player who opens the menu sees the same items.
	 */
	Inventory inv = Bukkit.createInventory(null, 45, "§lTeleporter");
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		// Only right-clicks, in the air or on a block, open the menu; left-clicks with the compass
		// do nothing here.
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

			// Only the material is checked, so any compass opens the menu, whatever its name.
			if (p.getInventory().getItemInHand().getType() == Material.COMPASS) {

				// The targets sit at slots 13, 20, 22, 24 and 31. That is the centre of row 1,
				// columns 2, 4 and 6 of row 2, and the centre of row 3, counting rows and columns
				// from 0. Each display name must match the string compared in onClick, ignoring
				// case, or clicking the item does nothing.
				inv.setItem(22, ItemClass.createItem(Material.NETHER_STAR, 0, "§7-->§c§3Spawn§7<--"));
		        inv.setItem(24, ItemClass.createItem(Material.GOLD_CHESTPLATE, 0, "§7-->§c§lCityBuild§7<--"));
		        inv.setItem(20, ItemClass.createItem(Material.BED, 0, "§7-->§b§lBedwars§7<--"));
		        inv.setItem(13, ItemClass.createItem(Material.STICK, 0, "§7-->§5§lKnockIT§7<--"));
				inv.setItem(31, ItemClass.createItem(Material.SANDSTONE, 0, "§7-->§e§lFastbridge§7<--"));

		        
		        
		        // Every slot other than the five targets gets a glass pane named ".", which
		        // onClick answers with a prompt instead of a teleport.
		        inv.setItem(0, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(1, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(2, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(3, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(4, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(5, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(6, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(7, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(8, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));

		        inv.setItem(9, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(10, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(11, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(12, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        
		        inv.setItem(14, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(15, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(16, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(17, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));

		        inv.setItem(18, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(19, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(21, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(23, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(25, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(26, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(27, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(28, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(29, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(30, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(32, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));

		        inv.setItem(33, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(34, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(35, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(36, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(37, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(38, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(39, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(40, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(41, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(42, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(43, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        inv.setItem(44, ItemClass.createItem(Material.STAINED_GLASS_PANE, 0, "."));
		        

				p.openInventory(inv);
	            p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
			}
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		// Any click in an inventory that isn't the player's own is cancelled, so items can't be
		// taken out of the menu. A click outside the window gives a null inventory, which also
		// differs from the player's and is cancelled.
		if(e.getClickedInventory() != p.getInventory()) {
			e.setCancelled(true);
		}
		
		// empty slots and items without a display name can't be a teleporter entry
		if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		// Loading happens after the item checks, so the file is parsed only for clicks on named
		// items.
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// All target checks are nested inside this survival test, so players in any other game
		// mode are never teleported.
		if(p.getGameMode() == GameMode.SURVIVAL) {
			// Only the display name is compared, colour codes included and case ignored; which
			// inventory was clicked isn't checked. An item with this exact name triggers the
			// teleport wherever it is clicked.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7-->§c§3Spawn§7<--")) {
				// Any exception thrown while reading the values or teleporting is printed to the
				// console, and the player stays where they are.
				try {
		            // getString gives null when Spawn.WorldName is missing, and getDouble gives 0
		            // for a missing number, so absent coordinates turn into 0.
		            String world = cfg.getString("Spawn.WorldName");
		            double x  = cfg.getDouble("Spawn.X");
		            double y  = cfg.getDouble("Spawn.Y");
		            double z  = cfg.getDouble("Spawn.Z");
		            double yaw  = cfg.getDouble("Spawn.Yaw");
		            double pitch  = cfg.getDouble("Spawn.Pitch");
		            // This constructor leaves yaw and pitch at zero, so they are set afterwards,
		            // each narrowed from the file's double to the float Location uses.
		            Location loc = new Location(Bukkit.getWorld(world), x, y, z);
		            loc.setPitch((float) pitch);
		            loc.setYaw((float) yaw);

					p.teleport(loc);
				}catch (Exception ex) {
					ex.printStackTrace();
				}
			}else if(p.getGameMode() == GameMode.CREATIVE) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(me.telretix.lobby.Main.Main.prefix + "§a Dein Spielmodus wurde geändert auf §2§lSurvival , §ajetzt kannst du den Teleporter nutzen!");
			}
			// Each later target is tested in its own nested block instead of an else-if; the names
			// all differ, so one click matches at most one of them.
			if(p.getGameMode() == GameMode.SURVIVAL) {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7-->§c§lCityBuild§7<--")) {
					try {
			            // The CityBuild entry takes its target from the QSG keys.
			            String world = cfg.getString("QSG.WorldName");
			            double x  = cfg.getDouble("QSG.X");
			            double y  = cfg.getDouble("QSG.Y");
			            double z  = cfg.getDouble("QSG.Z");
			            double yaw  = cfg.getDouble("QSG.Yaw");
			            double pitch  = cfg.getDouble("QSG.Pitch");
			            Location loc = new Location(Bukkit.getWorld(world), x, y, z);
			            loc.setPitch((float) pitch);
			            loc.setYaw((float) yaw);

						p.teleport(loc);
					}catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				if(p.getGameMode() == GameMode.SURVIVAL) {
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7-->§b§lBedwars§7<--")) {
						try {
				            // The Bedwars entry takes its target from the BW keys.
				            String world = cfg.getString("BW.WorldName");
				            double x  = cfg.getDouble("BW.X");
				            double y  = cfg.getDouble("BW.Y");
				            double z  = cfg.getDouble("BW.Z");
				            double yaw  = cfg.getDouble("BW.Yaw");
				            double pitch  = cfg.getDouble("BW.Pitch");
				            Location loc = new Location(Bukkit.getWorld(world), x, y, z);
				            loc.setPitch((float) pitch);
				            loc.setYaw((float) yaw);

							p.teleport(loc);
						}catch (Exception ex) {
							ex.printStackTrace();
					}
				}
					
					if(p.getGameMode() == GameMode.SURVIVAL) {
						if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7-->§5§lKnockIT§7<--")) {
							try {
					            // The KnockIT entry takes its target from the KB keys.
					            String world = cfg.getString("KB.WorldName");
					            double x  = cfg.getDouble("KB.X");
					            double y  = cfg.getDouble("KB.Y");
					            double z  = cfg.getDouble("KB.Z");
					            double yaw  = cfg.getDouble("KB.Yaw");
					            double pitch  = cfg.getDouble("KB.Pitch");
					            Location loc = new Location(Bukkit.getWorld(world), x, y, z);
					            loc.setPitch((float) pitch);
					            loc.setYaw((float) yaw);

								p.teleport(loc);
							}catch (Exception ex) {
								ex.printStackTrace();
						}
					}
						
						if(p.getGameMode() == GameMode.SURVIVAL) {
							if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7-->§e§lFastbridge§7<--")) {
								try {
						            // The Fastbridge entry takes its target from the VS keys.
						            String world = cfg.getString("VS.WorldName");
						            double x  = cfg.getDouble("VS.X");
						            double y  = cfg.getDouble("VS.Y");
						            double z  = cfg.getDouble("VS.Z");
						            double yaw  = cfg.getDouble("VS.Yaw");
						            double pitch  = cfg.getDouble("VS.Pitch");
						            Location loc = new Location(Bukkit.getWorld(world), x, y, z);
						            loc.setPitch((float) pitch);
						            loc.setYaw((float) yaw);

									p.teleport(loc);
								}catch (Exception ex) {
									ex.printStackTrace();
								}
							}
							
							if(p.getGameMode() == GameMode.SURVIVAL) {
								// A filler pane named "." teleports nowhere; the player only gets
								// a message asking them to click a game mode.
								if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(".")) {
									p.sendMessage(me.telretix.lobby.Main.Main.prefix + "§a§lBITTE KLICKE AUF EINEN SPIELMODUS");
								}else if(p.getGameMode() == GameMode.CREATIVE) {
									p.setGameMode(GameMode.SURVIVAL);
									p.sendMessage(me.telretix.lobby.Main.Main.prefix + "§a Dein Spielmodus wurde geändert auf §2§lSurvival , §ajetzt kannst du den Teleporter nutzen!");
								}
							}
						}
					}
				}
			}
		}
	}
}
