/*
 * Toggles the sender's name in the plugin's shared godmode collection, which the Damage listener
 * reads to cancel that player's damage; a holder of dssentials.god is told which way the toggle
 * went.
 */
package main.dartanman.dssentials.commands;

import main.dartanman.dssentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GodCmd implements CommandExecutor {
	public GodCmd(Main pl) {
		plugin = pl;
	}
	public Main plugin;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("dssentials.god")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
			return true;
		}
		// Membership is by exact name, the same getName value that the Damage listener checks.
		if (plugin.godmode.contains(sender.getName())) {
			plugin.godmode.remove(sender.getName());
			sender.sendMessage(ChatColor.BLUE + "God mode disabled");
		} else {
			plugin.godmode.add(sender.getName());
			sender.sendMessage(ChatColor.BLUE + "God mode enabled");
		}
		return true;
	}
}
