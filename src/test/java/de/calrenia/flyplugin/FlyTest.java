/*
 * Drives the stub server's Bukkit.main with scripted stdin lines ("sender command args") and
 * player specs like "A:fly.use", asserting on captured stdout and on the flight flags left in the
 * stub's player map. After each test, stdout is restored and config.yml is deleted, so no edited
 * file reaches the next test.
 */
package de.calrenia.flyplugin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class FlyTest {

	private static final PrintStream STDOUT = System.out;
	private static final Path CONFIG = Path.of("plugins/FlyPlugin/config.yml");

	// Printed output, with P for [Fly].
	private static String run(String input, String... players) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.main(players);
		// The colored prefix §7[§dFly§7] becomes P, so "§7[§dFly§7] §6Du..." reads "P §6Du...".
		return printed.toString("UTF-8").replace("§7[§dFly§7]", "P");
	}

	@After
	public void restore() throws Exception {
		System.setOut(STDOUT);
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void startKeepsEditedConfigAndEndStops() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "FlyPlugin.commands.Fly.messages.flyon.self: Hoch!");
		// A's own toggle replies with the edited flyon.self text, which shows that the existing
		// file is read and not overwritten by defaults.
		assertEquals("P §4Successfully (re)loadet config.yml!\n[Fly] Das Plugin wurde aktiviert.\n[A] P Hoch!\n[Fly] Wünscht einen guten Tag!\n", run("A fly", "A:fly.use"));
		String config = Files.readString(CONFIG);
		assertTrue(config.lines().count() == 6 && config.contains(".flyon.self: Hoch!"));
	}

	@Test
	public void flyTogglesOwnFlight() throws Exception {
		assertTrue(run("A fly\nA fly", "A:fly.use").contains("[A] P §6Du kannst jetzt Fliegen!\n[A] P §6Du kannst jetzt nicht mehr Fliegen!"));
		// Players are still there after run because main clears the map only when it next starts.
		// Two toggles leave A grounded.
		assertFalse(Bukkit.getPlayer("A").getAllowFlight());
	}

	@Test
	public void flyNameTogglesThatPlayersFlight() throws Exception {
		assertTrue(run("A fly B\nA fly B", "A:fly.use,fly.other", "B").contains("[B] P §6Du kannst jetzt Fliegen!\n[B] P §6Du kannst jetzt nicht mehr Fliegen!"));
		assertFalse(Bukkit.getPlayer("A").getAllowFlight() || Bukkit.getPlayer("B").getAllowFlight());
	}

	@Test
	public void refusalsToggleNothing() throws Exception {
		String out = run("console fly\nC fly\nB fly A\nA fly Nobody\nA fly B C", "A:fly.use,fly.other", "B:fly.use", "C");
		// Each entry is a message prefix. Where the space falls after P differs between messages,
		// so the strings must match exactly.
		for (String refusal : new String[] {"[console] P§4 Bitte", "[C] P§4 Dazu", "[B] P§4 Dazu", "[A] P§6 Der Spieler §cNobody", "[A] P §6Benutze"}) {
			assertTrue(refusal, out.contains(refusal));
		}
		assertFalse(out.contains("Fliegen"));
	}

}
