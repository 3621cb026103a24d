/*
 * Cancels any damage event whose victim is a player named in the plugin's godmode collection,
 * which GodCmd toggles; other entities and other players are hurt as usual.
 */
package main.dartanman.dssentials.events;

import main.dartanman.dssentials.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Damage implements Listener {
	public Main plugin;
	public Damage(Main pl) {
		plugin=pl;
	}
	@EventHandler
	public void onDamage(EntityDamageEvent event) {
		if(event.getEntity() instanceof Player && plugin.godmode.contains(((Player) event.getEntity()).getName())) {
			event.setCancelled(true);
		}
	}
}
