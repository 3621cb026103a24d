/*
 * Runs the plug-in end to end. Each test loads it with Server.load into a fresh temporary folder,
 * types lines of the form "Name text" through Server.type, and checks the messages each Player
 * recorded in received, in order and with colours stripped. A name that types before joining is
 * added as an operator and passes every permission check, since hasPermission returns the op flag.
 * Dave, joined as a non-operator, fails every check. A cancelled event shows up as a follow-up
 * message that never arrives.
 */
package main.dartanman.dssentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DssentialsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server();
		// start() is also called mid-test: a new Server on the same folder reloads whatever
		// Mutes.yml the last one left.
		server.load(folder.getRoot());
	}

	private Player join(String name) {
		return server.join(name, true);
	}

	/** Types a line as the start does and returns what its player got last. */
	private String type(String line) {
		server.type(line);
		// server.type has already joined an unknown first word, so even a speaker never joined
		// here is found.
		return last(Bukkit.getPlayer(line.split(" ")[0]));
	}

	private static String last(Player player) {
		// Throws when nothing was received; tests that expect silence check received.isEmpty()
		// instead.
		return player.received.get(player.received.size() - 1);
	}

	@Test
	public void startCreatesMutesFile() {
		assertTrue(new File(folder.getRoot(), "Mutes.yml").exists());
	}

	@Test
	public void clearchatBlanksEveryonesChat() {
		Player bob = join("Bob");
		type("Alice /clearchat");
		// Index 99 is the hundredth message Bob got; it must be blank, with the notice coming
		// after it.
		assertEquals(" ", bob.received.get(99));
		assertEquals("The chat has been cleared", last(bob));
	}

	@Test
	public void dssentialsShowsVersionAndHelpPages() {
		server.join("Dave", false);
		assertEquals("Dssentials version 1.0.0 by Velmorin", type("Alice /dssentials version"));
		// A page that is not a number still gives page 1.
		assertEquals("Page 1 of 2", type("Alice /dssentials help one"));
		assertEquals("Incorrect Syntax! Try /dssentials help <page>", type("Alice /dssentials help"));
		// Dave fails every permission check, so his getting page 2 shows that help asks for no
		// permission, unlike version.
		assertEquals("Page 2 of 2", type("Dave /dssentials help 2"));
		assertEquals("You do not have permission to use this command", type("Dave /dssentials version"));
	}

	@Test
	public void msgReachesTargetWithColours() {
		Player bob = join("Bob");
		// &c becomes a colour code that Player strips, and the reply ends in a space after the
		// last word.
		assertEquals("You >> Bob: hi there ", type("Alice /msg Bob &chi there"));
		assertEquals("Alice>> You: hi there ", last(bob));
	}

	@Test
	public void msgRefusesOfflineSelfAndEmpty() {
		Player bob = join("Bob");
		assertEquals("Zed is not online!", type("Alice /msg Zed hi"));
		assertEquals("You cannot message yourself!", type("Alice /msg Alice hi"));
		assertEquals("Incorrect Syntax! Try /msg <player> <message>", type("Alice /msg Bob"));
		assertTrue(bob.received.isEmpty());
	}

	@Test
	public void msgspyTogglesSpyCopies() {
		Player carol = join("Carol");
		join("Bob");
		type("Carol /msgspy");
		type("Alice /msg Bob hi");
		assertEquals("Dssentials Msg Spy: Alice>> Bob: hi ", last(carol));
		type("Carol /msgspy");
		type("Alice /msg Bob hi");
		// Carol's last message is still the disable notice, so the second /msg sent her no copy.
		assertEquals("Msg Spy disabled", last(carol));
	}

	@Test
	public void muteBlocksChatAndMessagesUntilToggled() {
		Player alice = join("Alice");
		join("Bob");
		// The lowercase name still mutes Bob.
		type("Alice /mute bob");
		assertEquals("You are muted!", type("Bob hello"));
		assertEquals("You are muted!", type("Bob /msg Alice hi"));
		assertEquals("You are muted!", type("Bob /tell Alice hi"));
		assertEquals("Don't use /unmute! /mute does both!", type("Alice /unmute Bob"));
		// A second /mute on the same name is what lifts the mute.
		assertEquals("Bob has been unmuted", type("Alice /mute Bob"));
		type("Bob hello");
		assertEquals("<Bob> hello", last(alice));
	}

	@Test
	public void muteKeepsOfflineNamesAcrossReload() throws Exception {
		// Zed is offline yet stays muted: after the reload, Zed's first chat line is refused.
		assertEquals("Zed is not online! If you wish to unmute them, type /mute Zed", type("Alice /mute Zed"));
		start();
		assertEquals("You are muted!", type("Zed hello"));
		File mutes = new File(folder.getRoot(), "Mutes.yml");
		// An unclosed list is invalid YAML; the reload must neither throw nor overwrite the file.
		Files.writeString(mutes.toPath(), "Mutes: [Zed");
		start();
		assertEquals("Mutes: [Zed", Files.readString(mutes.toPath()));
	}

	@Test
	public void godCancelsDamageUntilToggledOff() {
		type("Alice /god");
		// The damage is cancelled, so setHealth never reports and the enable notice stays last.
		assertEquals("God mode enabled", type("Alice !hurt 5"));
		type("Alice /god");
		assertEquals("health: 15.0", type("Alice !hurt 5"));
	}

	@Test
	public void kickTakesPlayerOfflineWithReason() {
		Player bob = join("Bob");
		type("Alice /kick Bob spamming chat");
		assertNull(Bukkit.getPlayer("Bob"));
		assertEquals("kicked: spamming chat", last(bob));
		assertEquals("Bob is not online!", type("Alice /kick Bob"));
		assertEquals("Incorrect Syntax! Try /kick <player> [reason]", type("Alice /kick"));
	}

	@Test
	public void gamemodeAndItsShortcutsSetModesAndRejectOthers() {
		Map<String, String> shortcuts = Map.of("gmc", "CREATIVE", "gms", "SURVIVAL", "gma", "ADVENTURE", "gmsp", "SPECTATOR");
		for (Map.Entry<String, String> shortcut : shortcuts.entrySet()) {
			// Last, so no "Unknown command" follows: the typed shortcut itself was cancelled.
			assertEquals("Your gamemode has been set to " + shortcut.getValue().toLowerCase(), type("Alice /" + shortcut.getKey()));
			assertTrue(Bukkit.getPlayer("Alice").received.contains("game mode: " + shortcut.getValue()));
		}
		assertEquals("Incorrect Syntax! Try /gamemode <c|s|a|sp>", type("Alice /gamemode x"));
	}

	@Test
	public void broadcastReachesEveryoneWithColours() {
		Player bob = join("Bob");
		type("Alice /broadcast &cserver restart");
		assertEquals("server restart", last(bob));
		assertEquals("Incorrect Syntax! Try /broadcast <message>", type("Alice /broadcast"));
	}

	@Test
	public void clearinventoryEmptiesInventory() {
		Player alice = join("Alice");
		alice.getInventory().contents.add("DIAMOND");
		type("Alice /clearinventory");
		assertTrue(alice.getInventory().contents.isEmpty());
	}

	@Test
	public void feedFillsFoodLevel() {
		type("Alice /feed");
		// setFoodLevel only reports the level, so this message is what can be checked.
		assertTrue(Bukkit.getPlayer("Alice").received.contains("food level: 20"));
	}

	@Test
	public void healFillsHealth() {
		// Players start at 20, so a 7-point hit leaves 13.0.
		assertEquals("health: 13.0", type("Alice !hurt 7"));
		type("Alice /heal");
		assertTrue(Bukkit.getPlayer("Alice").received.contains("health: 20.0"));
	}

	@Test
	public void flyToggles() {
		assertEquals("Fly mode enabled", type("Alice /fly"));
		assertEquals("Fly mode disabled", type("Alice /fly"));
	}

	@Test
	public void pingAnswersPong() {
		assertEquals("Pong!", type("Alice /ping"));
	}
}
