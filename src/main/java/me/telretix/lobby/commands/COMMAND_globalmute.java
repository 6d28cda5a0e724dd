/*
 * Lets a player holding lobbysystem.globalmute toggle the server-wide mute; the state change and
 * announcements are done by GlobalMute.run, and console senders are refused.
 */
package me.telretix.lobby.commands;

import me.telretix.lobby.Main.Main;
import me.telretix.lobby.utils.GlobalMute;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_globalmute implements CommandExecutor{

	/**
	 * Always returns true, so denied or console senders only get the message strings, not the
	 * usage text.
	 */
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("globalmute")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				if(p.hasPermission("lobbysystem.globalmute") == true) {
					GlobalMute.run(p);
					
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
