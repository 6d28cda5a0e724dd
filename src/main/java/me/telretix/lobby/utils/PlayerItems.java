/*
 * Fills a player's hotbar with five named lobby items: compass, blaze rod, chest, name tag and
 * TNT. Each item is built the same way, by reading its meta, setting a colored display name and
 * writing the meta back. They then go into slots 4, 1, 7, 2 and 6, overwriting whatever was there,
 * while slots 0, 3, 5 and 8 keep their contents.
 */
package me.telretix.lobby.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerItems {
	
	public static void run(Player p) {
		// Navi
		ItemStack i1 = new ItemStack(Material.COMPASS);
		// getItemMeta hands back a copy, so the name only reaches the stack once setItemMeta is
		// called with it.
		ItemMeta m1 = i1.getItemMeta();
		m1.setDisplayName("§7§l--> §b§lNavigator §7§l<--");
		i1.setItemMeta(m1);
		
		// Zauberstab
		ItemStack i2 = new ItemStack(Material.BLAZE_ROD);
		ItemMeta m2 = i2.getItemMeta();
		m2.setDisplayName("§7§l -->§a§lZauberstab §7§l<--");
		i2.setItemMeta(m2);

		// Gadets
		ItemStack i3 = new ItemStack(Material.CHEST);
		ItemMeta m3 = i3.getItemMeta();
		m3.setDisplayName("§7§l --> §e§lGadets §7§l<--");
		i3.setItemMeta(m3);

		// nick
		ItemStack i4 = new ItemStack(Material.NAME_TAG);
		ItemMeta m4 = i4.getItemMeta();
		// The OFF label is fixed text; nothing in this method reflects a player's actual setting.
		m4.setDisplayName("§7§l --> §5§lNick §7§l§7§l- §4§lOFF §7§l<--");
		i4.setItemMeta(m4);

		// Silent Lobby
		ItemStack i6 = new ItemStack(Material.TNT);
		ItemMeta m6 = i6.getItemMeta();
		m6.setDisplayName("§7§l --> §c§lSilentLobby  §7§l- §4§lOFF §7§l<--");
		i6.setItemMeta(m6);
		
		// Slot 4 is the middle of the nine hotbar slots 0 to 8, so the compass sits centered with
		// the other items spread around it.
		p.getInventory().setItem(4, i1);
		p.getInventory().setItem(1, i2);
		p.getInventory().setItem(7, i3);
		p.getInventory().setItem(2, i4);
		p.getInventory().setItem(6, i6);
		
	}
	
}
