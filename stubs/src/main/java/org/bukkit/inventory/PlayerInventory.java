// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;

/** Slots 0 to 8 are the hotbar; the item in hand is the held slot's, AIR when it is empty. */
public class PlayerInventory extends Inventory {

	private final Player owner;
	private int heldSlot;

	public PlayerInventory(Player owner) {
		super(36, owner.getName());
		this.owner = owner;
	}

	@Override
	public void setItem(int slot, ItemStack item) {
		super.setItem(slot, item);
		Bukkit.getServer().print("[" + owner.getName() + "] item " + slot + " " + item);
	}

	@Override
	public void clear() {
		super.clear();
		Bukkit.getServer().print("[" + owner.getName() + "] inventory cleared");
	}

	public ItemStack getItemInHand() {
		ItemStack item = getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public int getHeldItemSlot() {
		return heldSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}
}
