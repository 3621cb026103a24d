/*
 * Answers Pong! to any sender holding dssentials.ping and reads no arguments; it never casts to
 * Player, so a console sender gets the reply too.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PingCmd implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("dssentials.ping")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
			return true;
		}
		sender.sendMessage(ChatColor.BLUE + "Pong!");
		return true;
	}
}
