/*
 * Handles private messages and the /msgspy toggle through one executor. The message text is
 * assembled from the arguments and then sent to the sender, the target and every online player
 * whose name is in the static spies list.
 */
package main.dartanman.dssentials.commands;

import main.dartanman.dssentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgCmd implements CommandExecutor {
	public MsgCmd(Main pl) {
		plugin = pl;
	}
	public Main plugin;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// /msgspy shares this executor and toggles the sender's name in Main.spies.
		if (label.equalsIgnoreCase("msgspy")) {
			if (!sender.hasPermission("dssentials.msgspy")) {
				sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
			} else if (Main.spies.remove(sender.getName())) {
				sender.sendMessage(ChatColor.BLUE + "Msg Spy disabled");
			} else {
				Main.spies.add(sender.getName());
				sender.sendMessage(ChatColor.BLUE + "Msg Spy enabled");
			}
			return true;
		}
		if (!sender.hasPermission("dssentials.msg")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
			return true;
		}
		String msg = "";
		// Joins every argument after the target name with a trailing space, so ["Bob","hi","all"]
		// becomes "hi all ".
		for (int i = 1; i < args.length; i++) {
			msg = msg + args[i] + " ";
		}
		// At least a target and one word are needed; with only a name, msg is still empty and
		// syntax help is shown.
		if (args.length > 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
				return true;
			}
			// Comparing resolved names blocks messaging yourself even when the typed name differs
			// in case.
			if (sender.getName().equals(target.getName())) {
				sender.sendMessage(ChatColor.RED + "You cannot message yourself!");
				return true;
			}
			// translateAlternateColorCodes turns & codes into colours, so senders can colour their
			// own text.
			sender.sendMessage(ChatColor.GRAY + "You " + ChatColor.GOLD + ">> " + ChatColor.GRAY + target.getName() + ":" + ChatColor.BLUE + " " + ChatColor.translateAlternateColorCodes('&', msg));
			target.sendMessage(ChatColor.GRAY + sender.getName() + ChatColor.GOLD + ">> " + ChatColor.GRAY + "You" + ":" + ChatColor.BLUE + " " +  ChatColor.translateAlternateColorCodes('&', msg));
			// Only online players are checked, so spies who go offline stay in the list and
			// receive copies again when they return.
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (Main.spies.contains(p.getName())) {
					p.sendMessage(ChatColor.BLUE + "Dssentials Msg Spy" + ChatColor.WHITE + ": " + ChatColor.GRAY + sender.getName() + ChatColor.GOLD + ">> " + ChatColor.GRAY + target.getName() + ":" + ChatColor.BLUE + " " + ChatColor.translateAlternateColorCodes('&', msg));
				}
			}
			return true;
		} else {
			sender.sendMessage(ChatColor.RED + "Incorrect Syntax! Try /msg <player> <message>");
			return true;
		}
	}
}
