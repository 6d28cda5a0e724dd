package me.telretix.lobby.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemClass {

	/**
	 * One item of the material with the data value subid, for example a pane's colour, and the
	 * display name.
	 */
	public static ItemStack createItem(Material material, int subid, String name) {
		ItemStack item = new ItemStack(material, 1, (short) subid);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

}
