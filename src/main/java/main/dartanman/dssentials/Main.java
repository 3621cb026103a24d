/*
 * Runs the plugin's startup: it loads the mute list from Mutes.yml, then hooks each command to its
 * executor and registers three event listeners. GodCmd, MsgCmd, MuteCmd and the Cmd, Chat and
 * Damage listeners all get this plugin instance. Through it they reach the shared mute config, and
 * every change goes back to disk through saveMutesConfig. createFiles has to run before anything
 * saves, because it sets mutesf. The spies list is static, so the /msg and /msgspy executors share
 * one list even though each is a separate MsgCmd.
 */
package main.dartanman.dssentials;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import main.dartanman.dssentials.commands.BroadcastCmd;
import main.dartanman.dssentials.commands.ClearChatCmd;
import main.dartanman.dssentials.commands.ClearInventoryCmd;
import main.dartanman.dssentials.commands.DssentialsCmd;
import main.dartanman.dssentials.commands.FeedCmd;
import main.dartanman.dssentials.commands.FlyCmd;
import main.dartanman.dssentials.commands.GamemodeCmd;
import main.dartanman.dssentials.commands.GodCmd;
import main.dartanman.dssentials.commands.HealCmd;
import main.dartanman.dssentials.commands.KickCmd;
import main.dartanman.dssentials.commands.MsgCmd;
import main.dartanman.dssentials.commands.MuteCmd;
import main.dartanman.dssentials.commands.PingCmd;
import main.dartanman.dssentials.events.Chat;
import main.dartanman.dssentials.events.Cmd;
import main.dartanman.dssentials.events.Damage;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
public FileConfiguration mutes=new YamlConfiguration();
public List<String> godmode = new ArrayList<String>();
/**
 * Static, so both MsgCmd instances and any other class read and change the same list of spying
 * player names.
 */
public static List<String> spies = new ArrayList<String>();
/**
 * Set by createFiles and then used as the save target; saveMutesConfig skips saving while it is
 * null.
 */
public File mutesf;
 
	@Override
	public void onEnable() {
		// Must come first, since saveMutesConfig and the executors that take this plugin depend on
		// mutesf and mutes being set up.
		createFiles();
		// Writes the freshly loaded config straight back; if the load failed, this only prints the
		// failure message.
		this.saveMutesConfig();
		this.getCommand("broadcast").setExecutor(new BroadcastCmd());
		this.getCommand("clearchat").setExecutor(new ClearChatCmd());
		this.getCommand("clearinventory").setExecutor(new ClearInventoryCmd());
		this.getCommand("dssentials").setExecutor(new DssentialsCmd());
		this.getCommand("feed").setExecutor(new FeedCmd());
		this.getCommand("fly").setExecutor(new FlyCmd());
		this.getCommand("gamemode").setExecutor(new GamemodeCmd());
		this.getCommand("god").setExecutor(new GodCmd(this));
		this.getCommand("heal").setExecutor(new HealCmd());
		this.getCommand("kick").setExecutor(new KickCmd());
		this.getCommand("msg").setExecutor(new MsgCmd(this));
		// A second instance on purpose: MsgCmd picks its branch from the label, and the spy state
		// lives in the static list.
		this.getCommand("msgspy").setExecutor(new MsgCmd(this));
		this.getCommand("mute").setExecutor(new MuteCmd(this));
		this.getCommand("ping").setExecutor(new PingCmd());
		this.getServer().getPluginManager().registerEvents(new Cmd(this), this);
		this.getServer().getPluginManager().registerEvents(new Chat(this), this);
		this.getServer().getPluginManager().registerEvents(new Damage(this), this);
	}
	
	@Override
	public void onDisable() {
	
	}
	public void saveMutesConfig() {
		// Null when Mutes.yml failed to load, so its mutes are kept.
		if (mutesf == null) {
			System.out.println("[Dssentials] Failed to save Mutes");
			return;
		}
		try {
			mutes.save(mutesf);
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("[Dssentials] Failed to save Mutes");
		}
	}
	/**
	 * Returns the live object, so changes made by callers stay in memory until saveMutesConfig is
	 * called.
	 */
	public FileConfiguration getMutesConfig() {
		return mutes;
	}
	/**
	 * On first run this copies the bundled Mutes.yml, then loads it. If loading fails, mutes stays
	 * an empty config that is never saved.
	 */
	private void createFiles() {
		mutesf = new File(getDataFolder(), "Mutes.yml");
		saveRes(mutesf, "Mutes.yml");
		mutes = new YamlConfiguration();
		try {
			mutes.load(mutesf);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
			mutesf = null;
		}
	}
	private void saveRes(File file, String name) {
		if (!file.exists()) {
			// The parent is the plugin data folder, which has to exist before the bundled file is
			// copied into it.
			file.getParentFile().mkdirs();
			// False means an existing file is never overwritten, though the exists check above
			// already limits this to the first run.
			saveResource(name, false);
		}
	}
}
