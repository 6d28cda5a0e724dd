/*
 * Handles /build by toggling the sender in Main.build: leaving switches to survival, joining
 * switches to creative, and both paths wipe the inventory.
 */
package me.telretix.lobby.commands;

import me.telretix.lobby.Main.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_build implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		// Every branch returns true, so Bukkit never prints the descriptor's usage text; errors
		// are reported by the messages below instead.
		if(cmd.getName().equalsIgnoreCase("build")) {
			if(cs instanceof Player) {	
				Player p = (Player) cs;
				if(p.hasPermission("lobby.build")==true) {
					// Any argument, for example /build on, is rejected with the usage hint rather
					// than setting a mode.
					if(args.length == 0) {
						if(Main.build.contains(p)) {
							Main.build.remove(p);
							p.sendMessage(Main.prefix + "§cDu kannst nun nicht mehr bauen!");
							p.setGameMode(GameMode.SURVIVAL);
							p.getInventory().clear();
							return true;
						}else {
							Main.build.add(p);
							p.sendMessage(Main.prefix + "§aDu kannst nun bauen!");
							p.setGameMode(GameMode.CREATIVE);
							p.getInventory().clear();
							return true;
						}
					}else {
						p.sendMessage(Main.prefix + "§cFehler: Nutze /build");
						return true;
					}
				}else {
					p.sendMessage(Main.noperm);
					return true;
				}
			}else {
				cs.sendMessage(Main.nocons);
				return true;
			}
		}
		return true;
	}

}
