/*
 * Clears the visible chat for everyone by broadcasting 50 blank lines, then announces which player
 * did it; needs a player sender with lobby.chatclear.
 */
package me.telretix.lobby.commands;

import me.telretix.lobby.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_cc implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("cc")) {
			if(cs instanceof Player) {
				Player p = (Player) cs;
				if(p.hasPermission("lobby.chatclear") == true) {
					// Fifty blank lines push older messages out of the client's chat view; the
					// history itself stays on each client.
					for(int i = 0; i<50; i++) {
						Bukkit.broadcastMessage(" ");
					}
					Bukkit.broadcastMessage(Main.prefix+"§4§lDer Chat wurde von §6§l"+p.getName()+" §4§lgeleert! ");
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
		return true;
	}
	
}
