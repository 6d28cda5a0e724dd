// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
	AIR, BED, BLAZE_ROD, CHEST, COMPASS, GOLD_CHESTPLATE, GOLD_PLATE, NAME_TAG, NETHER_STAR, SANDSTONE,
	STAINED_GLASS_PANE, STICK, TNT
}
