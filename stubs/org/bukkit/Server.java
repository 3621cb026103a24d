// Stand-in for a Bukkit server: loads the plug-in from its plugin.yml and runs typed players' lines through it.
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File("plugins/Dssentials"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.type(in.nextLine());
		}
	}

	@SuppressWarnings("unchecked")
	public void load(File dataFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, dataFolder);
		Map<String, Map<String, List<String>>> specs = (Map<String, Map<String, List<String>>>) description.get("commands");
		specs.forEach((name, spec) -> {
			PluginCommand command = new PluginCommand();
			commands.put(name, command);
			spec.getOrDefault("aliases", List.of()).forEach(alias -> commands.put(alias, command));
		});
		Bukkit.server = this;
		plugin.onEnable();
	}

	/** A line of the start's input; see the README. */
	public void type(String line) {
		String[] parts = line.split(" ", 2);
		Player player = Bukkit.getPlayer(parts[0]);
		if (player == null) {
			player = join(parts[0], true);
		}
		if (parts.length < 2) {
			return;
		}
		String text = parts[1];
		boolean hurt = text.startsWith("!hurt ");
		// Chat events fire on this thread here; Bukkit fires a player's AsyncPlayerChatEvent off
		// the main thread.
		Event event = hurt ? new EntityDamageEvent(player) : text.startsWith("/") ? new PlayerCommandPreprocessEvent(player, text) : new AsyncPlayerChatEvent(player);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		if (hurt) {
			player.setHealth(Math.max(0, player.getHealth() - Double.parseDouble(text.substring(6))));
		} else if (text.startsWith("/")) {
			Bukkit.dispatchCommand(player, text.substring(1));
		} else {
			// Chat goes to every online player here; Bukkit sends it to the event's recipients in
			// the event's format.
			Bukkit.broadcastMessage("<" + player.getName() + "> " + text);
		}
	}

	public Player join(String name, boolean op) {
		Player player = new Player(name, op);
		players.put(name.toLowerCase(), player);
		return player;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
}
