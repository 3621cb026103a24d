/*
 * Intercepts commands before they run, turning the four gamemode shortcuts into a gamemode command
 * sent as the player and cancelling private-message commands from muted players, so the mute also
 * covers whispers.
 */
package main.dartanman.dssentials.events;

import main.dartanman.dssentials.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Cmd implements Listener {
	public Main plugin;
	public Cmd(Main pl) {
		plugin=pl;
	}
	@EventHandler
	public void onCmd(PlayerCommandPreprocessEvent event) {
		Player player=event.getPlayer();
		String cmd=event.getMessage();
		// Exact match only, so "/gmc" with a trailing space or arguments falls through to normal
		// command handling.
		if(cmd.equals("/gmc")) {
			Bukkit.dispatchCommand(player, "gamemode c");
			event.setCancelled(true);
		}
		if(cmd.equals("/gms")) {
			Bukkit.dispatchCommand(player, "gamemode s");
			event.setCancelled(true);
		}
		if(cmd.equals("/gma")) {
			Bukkit.dispatchCommand(player, "gamemode a");
			event.setCancelled(true);
		}
		if(cmd.equals("/gmsp")) {
			Bukkit.dispatchCommand(player, "gamemode sp");
			event.setCancelled(true);
		}
		// The trailing spaces keep short prefixes such as "/t " from catching longer commands like
		// "/tp", while any "/minecraft:" command is held back for muted players.
		if(cmd.startsWith("/msg")||cmd.startsWith("/t ")||cmd.startsWith("/whisper")||cmd.startsWith("/w ")||cmd.startsWith("/m ")||cmd.startsWith("/tell")||cmd.startsWith("/minecraft:")) {
			if(plugin.getMutesConfig().getStringList("Mutes").contains(player.getName())) {
				player.sendMessage(ChatColor.RED+"You are muted!");
				event.setCancelled(true);
			}
		}
	}
}
