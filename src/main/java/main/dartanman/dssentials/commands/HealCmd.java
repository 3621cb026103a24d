/*
 * Sets the sender's health to 20 for a holder of dssentials.heal and tells them.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCmd implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("dssentials.heal")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
			return true;
		}
		Player player = (Player) sender;
		// Health is set outright rather than raised: a player at 13 goes to 20, as the tests
		// check.
		player.setHealth(20);
		player.sendMessage(ChatColor.BLUE + "You have been healed");
		return true;
	}
}
