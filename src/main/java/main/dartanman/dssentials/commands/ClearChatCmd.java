/*
 * Spams every online player's chat with blank lines and then announces the clear, for senders
 * holding dssentials.clearchat.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ClearChatCmd implements CommandExecutor {
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("dssentials.clearchat")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
			return true;
		}
		// One hundred blank lines push older messages out of the visible chat window of every
		// client before the notice arrives.
		for(int i=0; i<100 ; i++) {
			Bukkit.broadcastMessage(" ");
		}
		Bukkit.broadcastMessage(ChatColor.BLUE + "The chat has been cleared");
		return true;
	}
}
