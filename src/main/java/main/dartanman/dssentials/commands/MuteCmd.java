/*
 * Toggles a player's name in the "Mutes" string list of the plugin's mute config. Each change is
 * written back with set and then saved to disk. The same command mutes or unmutes, depending on
 * whether the name is already listed.
 */
package main.dartanman.dssentials.commands;

import java.util.List;

import main.dartanman.dssentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MuteCmd implements CommandExecutor {
	public MuteCmd(Main pl) {
		plugin = pl;
	}
	public Main plugin;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("dssentials.mute")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
			return true;
		}
		// Rejects an "unmute" label, since one command both adds and removes names.
		if (label.equalsIgnoreCase("unmute")) {
			sender.sendMessage(ChatColor.RED + "Don't use /unmute! /mute does both!");
			return true;
		}
		if (args.length < 1) {
			sender.sendMessage(ChatColor.RED + "Incorrect Syntax! Try /mute <player>");
			return true;
		}
		// Listed under the online player's exact name, as the listeners match it.
		if (Bukkit.getPlayer(args[0]) != null) {
			// Replaces the typed name with the online player's exact name before the list lookup.
			args[0] = Bukkit.getPlayer(args[0]).getName();
		}
		// The list comes back as a copy to edit; it only takes effect in the config once it is
		// passed back with set.
		List<String> mutes = plugin.getMutesConfig().getStringList("Mutes");
		// Matching is exact and case-sensitive, so offline "bob" and "Bob" are separate entries.
		if (mutes.contains(args[0])) {
			mutes.remove(args[0]);
			plugin.getMutesConfig().set("Mutes", mutes);
			sender.sendMessage(ChatColor.BLUE + args[0] + " has been unmuted");
			plugin.saveMutesConfig();
			return true;
		} else {
			// An offline player is added under the name exactly as typed.
			mutes.add(args[0]);
			Player target = Bukkit.getPlayer(args[0]);
			plugin.getMutesConfig().set("Mutes", mutes);
			if (target == null) {
				// Offline players get no notice; the sender is told how to reverse it instead.
				sender.sendMessage(ChatColor.RED + args[0] + " is not online! If you wish to unmute them, type /mute " + args[0]);
				plugin.saveMutesConfig();
				return true;
			}
			target.sendMessage(ChatColor.RED + "You have been muted");
			sender.sendMessage(ChatColor.RED + target.getName() + " has been muted");
			plugin.saveMutesConfig();
			return true;
		}
	}
}
