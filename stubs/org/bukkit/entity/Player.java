// Stand-in for Bukkit's Player: prints each message it gets and each change of its state.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements Entity, CommandSender {
	public final List<String> received = new ArrayList<>();
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	private double health = 20;
	private boolean allowFlight;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void kickPlayer(String message) {
		Bukkit.getOnlinePlayers().remove(this);
		sendMessage("kicked: " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Every permission equals the op flag here; Bukkit also weighs attachments and plugin.yml
		// defaults.
		return op;
	}

	@Override
	public void sendMessage(String message) {
		// Colours are stripped here before recording; Bukkit shows them.
		message = net.md_5.bungee.api.ChatColor.stripColor(message);
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
		sendMessage("health: " + health);
	}

	public void setFoodLevel(int foodLevel) {
		sendMessage("food level: " + foodLevel);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		sendMessage("may fly: " + allowFlight);
	}

	public void setGameMode(GameMode gameMode) {
		sendMessage("game mode: " + gameMode);
	}
}
