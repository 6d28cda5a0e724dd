// Stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class Block {

	private final int x, y, z;
	private Material type = Material.AIR;

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		// Printing the change as a world line is extra to Bukkit.
		Bukkit.getServer().print("[world] block " + x + " " + y + " " + z + " " + type);
	}
}
