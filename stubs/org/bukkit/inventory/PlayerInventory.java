// Stand-in for Bukkit's PlayerInventory: the names of the items a player holds.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	public final List<String> contents = new ArrayList<>();

	public void clear() {
		contents.clear();
	}
}
