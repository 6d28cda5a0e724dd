package me.telretix.lobby.commands;

import me.telretix.lobby.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class COMMAND_help implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// The help command is blocked: every sender gets the same answer.
		cs.sendMessage(Main.help);
		return true;
	}

}
