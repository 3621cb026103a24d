/*
 * Shows the plugin's help menu and version text, choosing the output from how many arguments were
 * given. With no arguments it prints usage. With one argument it handles "version" (behind a
 * permission check), bare "help" (a syntax error) or anything else (usage). With two arguments it
 * handles "help" followed by a page number. The method always returns true, so Bukkit never falls
 * back to the usage text from the command's registration.
 */
package main.dartanman.dssentials.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DssentialsCmd implements CommandExecutor {
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 0) {
			sender.sendMessage(ChatColor.BLUE + "Dssentials:");
			sender.sendMessage(ChatColor.GREEN + "/dssentials help <page>");
			sender.sendMessage(ChatColor.GREEN + "/dssentials version");
		} else if (args.length == 1) {
			if (args[0].equalsIgnoreCase("version")) {
				// Only the version branch checks a permission; usage and help pages are shown to
				// any sender.
				if (!sender.hasPermission("dssentials.version")) {
					sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
					return true;
				}
				
				// The version number is hard-coded here and has to be updated by hand.
				sender.sendMessage(ChatColor.BLUE + "Dssentials version " + ChatColor.GREEN + "1.0.0 " + ChatColor.BLUE +  "by " + ChatColor.RED + "Velmorin");
			} else if (args[0].equalsIgnoreCase("help")) {
				// A bare "help" is treated as a mistake instead of defaulting to page one.
				sender.sendMessage(ChatColor.RED + "Incorrect Syntax! Try /dssentials help <page>");
			} else {
				sender.sendMessage(ChatColor.BLUE + "Dssentials:");
				sender.sendMessage(ChatColor.GREEN + "/dssentials help [page]");
				sender.sendMessage(ChatColor.GREEN + "/dssentials version");
			}
		} else if (args.length == 2) {
			if (args[0].equalsIgnoreCase("help")) {
				// A page can be given as a digit or a word, in any case, so "1", "ONE" and "One"
				// all show page one.
				if (args[1].equalsIgnoreCase("1") || args[1].equalsIgnoreCase("one")) {
					sender.sendMessage(ChatColor.GREEN + "/broadcast " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Broadcast a message");
					sender.sendMessage(ChatColor.GREEN + "/clearchat " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Clear the chat");
					sender.sendMessage(ChatColor.GREEN + "/clearinventory " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Clear inventory");
					sender.sendMessage(ChatColor.GREEN + "/dssentials " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Help menu and version number");
					sender.sendMessage(ChatColor.GREEN + "/feed " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Satisfy hunger");
					sender.sendMessage(ChatColor.GREEN + "/fly " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Toggle fly mode");
					sender.sendMessage(ChatColor.GREEN + "/gamemode " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Change gamemode");
					sender.sendMessage(ChatColor.GREEN + "/heal " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Heal hearts");
					// The footer total of 2 has to change if a third page is added below.
					sender.sendMessage(ChatColor.GOLD + "Page 1 of 2");
				} else if (args[1].equalsIgnoreCase("2") || args[1].equalsIgnoreCase("two")) {
					sender.sendMessage(ChatColor.GREEN + "/kick " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Kick a player");
					sender.sendMessage(ChatColor.GREEN + "/msg " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Send a player a message");
					sender.sendMessage(ChatColor.GREEN + "/mute " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Mute or unmute a player");
					sender.sendMessage(ChatColor.GREEN + "/ping " + ChatColor.GRAY + "- " + ChatColor.GOLD + "Pong");
					// Any other page value, such as "3", matches neither branch and the sender
					// gets no reply at all.
					sender.sendMessage(ChatColor.GOLD + "Page 2 of 2");
				}
			} else {
				sender.sendMessage(ChatColor.BLUE + "Dssentials:");
				sender.sendMessage(ChatColor.GREEN + "/dssentials help [page]");
				sender.sendMessage(ChatColor.GREEN + "/dssentials version");
			}
		}
		return true;
	}
}
