// Stand-in for Bukkit's static entry point, over the one stand-in Server.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static int broadcastMessage(String message) {
		for (Player player : server.players.values()) {
			player.sendMessage(message);
		}
		return server.players.size();
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players.values();
	}

	/**
	 * Only whole names match here, in any case; Bukkit's getPlayer also matches a name's
	 * beginning.
	 */
	public static Player getPlayer(String name) {
		return server.players.get(name.toLowerCase());
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = server.getPluginCommand(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
