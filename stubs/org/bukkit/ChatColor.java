// Stand-in for Bukkit's ChatColor: the colours the plug-in uses, as bungeecord-chat's colour codes.
package org.bukkit;

public enum ChatColor {
	BLUE, GREEN, GOLD, GRAY, RED, WHITE;

	@Override
	@SuppressWarnings("deprecation")
	public String toString() {
		return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, text);
	}
}
