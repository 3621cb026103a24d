/*
 * Blocks public chat from players whose names are in the "Mutes" list of the mutes config, by
 * cancelling the asynchronous chat event and telling the sender they are muted.
 */
package main.dartanman.dssentials.events;

import main.dartanman.dssentials.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {
	public Main plugin;
	public Chat(Main pl) {
		plugin=pl;
	}
	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		Player player=event.getPlayer();
		// List.contains compares with String.equals, so the stored name must match the player's
		// name exactly, including case.
		if(plugin.getMutesConfig().getStringList("Mutes").contains(player.getName())) {
			player.sendMessage(ChatColor.RED+"You are muted!");
			event.setCancelled(true);
		}
	}
}
