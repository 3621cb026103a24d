/*
 * Broadcasts the words given to /broadcast through Bukkit, with & codes turned into colours, once
 * the sender holds dssentials.broadcast and has given at least one word.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BroadcastCmd implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("dssentials.broadcast")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
			return true;
		}
		if (args.length < 1) {
			sender.sendMessage(ChatColor.RED + "Incorrect Syntax! Try /broadcast <message>");
			return true;
		}
		// The input &cserver restart arrives as two words, is rejoined with single spaces and goes
		// out in red.
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', String.join(" ", args)));
		return true;
	}
}
