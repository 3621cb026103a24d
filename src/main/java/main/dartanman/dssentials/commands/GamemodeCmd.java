/*
 * Sets the sender's own game mode from a one-word code (c, s, a or sp), looked up in MODES, for a
 * holder of dssentials.gamemode; a missing or unknown code gets the syntax hint and changes
 * nothing.
 */
package main.dartanman.dssentials.commands;

import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamemodeCmd implements CommandExecutor {
	// The modes that /gmc, /gms, /gma and /gmsp dispatch, typed in any case.
	private static final Map<String, GameMode> MODES = Map.of("c", GameMode.CREATIVE, "s", GameMode.SURVIVAL, "a", GameMode.ADVENTURE, "sp", GameMode.SPECTATOR);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("dssentials.gamemode")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
			return true;
		}
		// No argument and an unknown code such as x both leave mode null, so the one check below
		// covers both cases.
		GameMode mode = args.length < 1 ? null : MODES.get(args[0].toLowerCase());
		if (mode == null) {
			sender.sendMessage(ChatColor.RED + "Incorrect Syntax! Try /gamemode <c|s|a|sp>");
			return true;
		}
		Player player = (Player) sender;
		player.setGameMode(mode);
		player.sendMessage(ChatColor.BLUE + "Your gamemode has been set to " + mode.name().toLowerCase());
		return true;
	}
}
