// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * A concrete class here, while in Bukkit Inventory is an interface whose instances come from
 * Bukkit.createInventory.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title);
		String separator = ": ";
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text.append(separator).append(slot).append("=").append(items[slot]);
				separator = ", ";
			}
		}
		return text.toString();
	}
}
