/*
 * Kicks the named online player, with the rest of the line or a default text as the reason, for a
 * holder of dssentials.kick.
 */
package main.dartanman.dssentials.commands;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickCmd implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("dssentials.kick")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
			return true;
		}
		if (args.length < 1) {
			sender.sendMessage(ChatColor.RED + "Incorrect Syntax! Try /kick <player> [reason]");
			return true;
		}
		Player target = Bukkit.getPlayer(args[0]);
		if (target == null) {
			sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
			return true;
		}
		// For /kick Bob spamming chat, the words from index 1 give "spamming chat"; /kick Bob
		// alone uses the default text.
		String reason = args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : "You have been kicked";
		target.kickPlayer(reason);
		// target.getName() gives the player's own spelling, not what was typed.
		sender.sendMessage(ChatColor.BLUE + target.getName() + " has been kicked");
		return true;
	}
}
