package me.telretix.lobby.commands;

import me.telretix.lobby.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_setlocs implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String lobel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("setlocs")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				if(p.hasPermission("lobbysystem.setlocs")) {
					// Exactly one argument is accepted, and the usage lists bw, qsg, sg and sw.
					if(args.length != 1) {
						p.sendMessage(Main.prefix + "§cFehler: Nutze /setlocs <bw, qsg, sg, sw>");
						return false;
					}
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
