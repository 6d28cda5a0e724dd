/*
 * A player with lobbysystem.setlocs runs /set with one section name, and the current location is
 * stored under that section in plugins/LobbySystem/System.yml. The file is loaded first, so other
 * sections survive the save, and world, coordinates, yaw and pitch become separate keys. Players
 * without the permission, and the console, get fixed refusals.
 */
package me.telretix.lobby.commands;

import java.io.File;
import java.io.IOException;

import me.telretix.lobby.Main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_SetSpawns implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("set")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				if(p.hasPermission("lobbysystem.setlocs")) {
					// Exactly one argument is accepted: one of the sections TeleportInteract reads.
					String target = null;
					if(args.length == 1) {
						// Case is ignored, but target keeps the listed spelling: /set qsg writes
						// under QSG.
						for(String section : new String[] {"Spawn", "QSG", "BW", "KB", "VS"}) {
							if(section.equalsIgnoreCase(args[0])) {
								target = section;
							}
						}
					}
					// Both a wrong number of arguments and an unknown name leave target null.
					if(target == null) {
						p.sendMessage(Main.prefix + "§cFehler: Nutze /set <spawn, qsg, bw, kb, vs>");
						return false;
					}
					File file = new File("plugins/LobbySystem/System.yml");
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					Location loc = p.getLocation();
					cfg.set(target + ".WorldName", loc.getWorld().getName());
					cfg.set(target + ".X", loc.getX());
					cfg.set(target + ".Y", loc.getY());
					cfg.set(target + ".Z", loc.getZ());
					cfg.set(target + ".Yaw", loc.getYaw());
					cfg.set(target + ".Pitch", loc.getPitch());
					try {
						// A failed save only prints a trace; the player is still told that the
						// point was set.
						cfg.save(file);
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					p.sendMessage(Main.prefix + "§aDer Punkt §6" + target + " §awurde gesetzt!");
					return true;
				}else
				{
					p.sendMessage(Main.noperm);
				}
			}else
			{
				cs.sendMessage(Main.nocons);
			}
		}
		// Returning false makes Bukkit also print the command's usage text.
		return false;
	}

}
