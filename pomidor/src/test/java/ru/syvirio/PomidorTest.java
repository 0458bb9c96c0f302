/*
 * Runs the game's Main in a fresh temporary game directory, feeding the typed lines as System.in,
 * and checks the tagged lines it prints: chat, hud with x,y, overlay, screen and others. A test
 * may start it several times in one directory, so a config saved by one run is read by the next.
 */
package ru.syvirio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.FutureTask;

import net.fabricmc.loader.impl.launch.Knot;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PomidorTest {
	/**
	 * JUnit gives each test a new empty directory, so no config carries over between tests.
	 */
	@TempDir
	Path dir;
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	/** Starts the client stand-in on the game dir, types the lines and returns what it printed. */
	String start(String... lines) throws Throwable {
		InputStream in = System.in;
		PrintStream out = System.out;
		// Reset here so each call returns only its own output.
		printed.reset();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Main.main(new String[] {dir.toString()});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	void assertPrinted(String printed, String... lines) {
		assertEquals(String.join("\n", lines) + "\n", printed);
	}

	@Test
	void startWritesDefaultConfig() throws Throwable {
		start();
		String config = Files.readString(dir.resolve("config/pomidor.json5"));
		assertTrue(config.contains("\"showHUDInfo\": true"), config);
		assertTrue(config.contains("\"&7Ping Colored: &f{pingColored}\""), config);
	}

	@Test
	void coordsConvert() throws Throwable {
		// The position -12.5 70 100.2 is expected truncated as -12 70 100, but the Nether values
		// floored: -12.5/8 = -1.5625 gives -2. Going the other way, 10.5*8 = 84.
		assertPrinted(start("tp -12.5 70 100.2", "/cc", "dim the_nether", "tp 10.5 64 1", "/coordsconvert"),
				"[chat] §7Overworld: §f-12 70 100 §7→ Nether: §f-2 12",
				"[chat] §7Nether: §f10 64 1 §7→ Overworld: §f84 8");
	}

	@Test
	void coordsConvertArguments() throws Throwable {
		// Whole-block input: 16/8 = 2, -24/8 = -3, and -9/8 = -1.125 floored to -2. Without a
		// dimension the current one is used. The End gets its own refusal, while a short or
		// non-numeric line fits no branch.
		assertPrinted(start("/coordsconvert the_nether 10 64 -3", "/cc 16 64 -24", "/cc minecraft:the_end 1 2 3",
						"/cc the_nether 1 2", "/coordsconvert foo bar", "/cc overworld -9 0 0"),
				"[chat] §7Nether: §f10 64 -3 §7→ Overworld: §f80 -24",
				"[chat] §7Overworld: §f16 64 -24 §7→ Nether: §f2 -3",
				"[chat] §cCoordinates convert only in the Overworld and the Nether",
				"[chat] Unknown or incomplete command: cc the_nether 1 2",
				"[chat] Unknown or incomplete command: coordsconvert foo bar",
				"[chat] §7Overworld: §f-9 0 0 §7→ Nether: §f-2 0");
	}

	@Test
	void hudInfo() throws Throwable {
		// Teleports 0.1 apart give speed 2.00, twenty times the move. Tick 13500 reads 19:30
		// because tick 0 is 06:00 at 1000 ticks an hour. Lines step 9 down from 2,2.
		String[] lines = start("tp 100.5 64 -20.5 90 10", "tp 100.6 64 -20.5 90 10", "time 13500", "ping 120", "hud", "dim the_nether", "hud").split("\n");
		assertEquals(List.of("[hud] 2,2 §7Facing: §fWEST (-X)", "[hud] 2,11 §7Pitch: §f10.0", "[hud] 2,20 §7Yaw: §f90.0",
				"[hud] 2,29 §7Speed: §f2.00", "[hud] 2,38 §7FPS: §f60", "[hud] 2,47 §7Biome: §fPlains", "[hud] 2,56 §7XYZ: §f100 64 -20",
				"[hud] 2,65 §7Time: §f19:30", "[hud] 2,74 §7Days: §f0", "[hud] 2,83 §7Dimension: §fOverworld",
				"[hud] 2,92 §7Difficulty: §fNormal", "[hud] 2,101 §7Ping: §f120", "[hud] 2,110 §7Ping Colored: §f§6120"), List.of(lines).subList(0, 13));
		assertEquals("[hud] 2,47 §7Biome: §fNether Wastes", lines[18]);
		assertEquals("[hud] 2,83 §7Dimension: §fNether", lines[22]);
	}

	@Test
	void hudInfoRules() throws Throwable {
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/pomidor.json5"), "{textHUDInfo: [\"{facing}|{time}|{pingColored}|{speed}{n}&7{posX}\"], offsetXHUDInfo: 5, offsetZHUDInfo: 7}");
		// Yaw 0, 90, 180 and -90 face SOUTH, WEST, NORTH and EAST. Speed 74.00 is 3.7 times 20.
		// Ticks 18000 and 23999 read 00:00 and 05:59. Ping 199 and 200 straddle the §6 to §c step.
		assertPrinted(start("tp -3.7 0 0 0 0", "ping 10", "hud", "tp -3.7 0 0.1 90 0", "time 18000", "ping 50", "hud",
						"tp -3.7 0 0.1 180 0", "time 13500", "ping 199", "hud", "tp -3.7 0 0.1 -90 0", "time 23999", "ping 200", "hud"),
				"[hud] 5,7 SOUTH (+Z)|06:00|§a10|74.00", "[hud] 5,16 §7-3",
				"[hud] 5,7 WEST (-X)|00:00|§e50|2.00", "[hud] 5,16 §7-3",
				"[hud] 5,7 NORTH (-Z)|19:30|§6199|0.00", "[hud] 5,16 §7-3",
				"[hud] 5,7 EAST (+X)|05:59|§c200|0.00", "[hud] 5,16 §7-3");
	}

	@Test
	void lightBlocks() throws Throwable {
		// Each press of U flips visibility: when hidden, the shape is empty and INVISIBLE; when
		// shown, it is a full MODEL block.
		assertPrinted(start("light", "press U", "light", "press U U", "light"),
				"[light] shape empty, render shape INVISIBLE",
				"[overlay] Light blocks visible: §aon",
				"[light] shape full block, render shape MODEL",
				"[overlay] Light blocks visible: §coff",
				"[overlay] Light blocks visible: §aon",
				"[light] shape full block, render shape MODEL");
		// Three presses leave it on, and that state is saved.
		assertTrue(Files.readString(dir.resolve("config/pomidor.json5")).contains("\"lightBlockVisible\": true"));
	}

	@Test
	void mobNameTags() throws Throwable {
		// Forced tags show within 32 blocks but not at 40.
		assertPrinted(start("nametag mob 10", "press O", "nametag mob 10", "nametag mob 32", "nametag mob 40"),
				"[nametag] mob at 10 hidden",
				"[overlay] Mob name tags forced: §aon",
				"[nametag] mob at 10 shown",
				"[nametag] mob at 32 shown",
				"[nametag] mob at 40 hidden");
	}

	@Test
	void playersNameTags() throws Throwable {
		assertPrinted(start("nametag player 10", "press I", "nametag player 10", "press I", "nametag player 100", "press I", "nametag player 100", "press I"),
				"[nametag] player at 10 shown",
				"[overlay] Players' name tags: HIDE",
				"[nametag] player at 10 hidden",
				"[overlay] Players' name tags: FORCE",
				"[nametag] player at 100 shown",
				"[overlay] Players' name tags: DEFAULT",
				"[nametag] player at 100 hidden",
				"[overlay] Players' name tags: HIDE");
		// The last choice, HIDE, was saved and survives the restart.
		assertPrinted(start("nametag player 10"), "[nametag] player at 10 hidden");
	}

	@Test
	void animalStats() throws Throwable {
		assertPrinted(start("use horse", "sneak", "use horse", "use pig", "use cow", "sneak", "use pig"),
				"[overlay] §7Speed: §f9.5 §7Jump: §f3.1 §7Health: §f22",
				"[overlay] §7Speed: §f10.5 §7Jump: §f1.3 §7Health: §f10");
	}

	@Test
	void deathMessage() throws Throwable {
		// XYZ floors -0.5 to -1 here, unlike coordsConvert's truncated -12.5.
		assertPrinted(start("tp -0.5 70 12.9", "die", "dim the_nether", "die"),
				"[chat] §8§m        §r §c☠ You died! §8§m        ", "[chat] §7XYZ: §f-1 70 12", "[chat] §7Dimension: §fOverworld", "[screen] You Died!",
				"[chat] §8§m        §r §c☠ You died! §8§m        ", "[chat] §7XYZ: §f-1 70 12", "[chat] §7Dimension: §fNether", "[screen] You Died!");
		Files.writeString(dir.resolve("config/pomidor.json5"), "{showDeathMessage: false}");
		assertPrinted(start("die"), "[screen] You Died!");
	}

	@Test
	void deathPacketOffRenderThread() throws Throwable {
		start();
		// Classes come through Knot.current, the loader that start used, because it defines its
		// own copies apart from the test's class path.
		Class<?> minecraft = Class.forName("net.minecraft.client.Minecraft", true, Knot.current);
		Class<?> packet = Class.forName("net.minecraft.network.protocol.game.ClientboundPlayerCombatKillPacket", true, Knot.current);
		Object connection = minecraft.getMethod("getConnection").invoke(minecraft.getMethod("getInstance").invoke(null));
		// Runs the handler on a new thread; get waits and rethrows its failure wrapped.
		FutureTask<Object> network = new FutureTask<>(() -> connection.getClass().getMethod("handlePlayerCombatKill", packet).invoke(connection, packet.getConstructor().newInstance()));
		new Thread(network).start();
		network.get();
		assertEquals("[screen] You Died!\n", printed.toString(StandardCharsets.UTF_8));
	}

	@Test
	void configScreen() throws Throwable {
		// The first save shows the new text at x offset 4. The second round rejects a non-boolean
		// value and an unknown field.
		String printed = start("config", "set textHUDInfo &7X: &f{posX}|&7Ping: {pingColored}", "set offsetXHUDInfo 4", "save", "hud",
				"config", "set showHUDInfo false", "set showDeathMessage nope", "set players DEFAULT", "save", "hud");
		assertTrue(printed.startsWith("[screen] Pomidor\n[screen] Rendering\n[screen]   Players Name Tags: DEFAULT\n"), printed);
		assertTrue(printed.contains("[hud] 4,2 §7X: §f0\n[hud] 4,11 §7Ping: §a0\n[screen] Pomidor\n"), printed);
		assertTrue(printed.endsWith("[screen] Cannot set showDeathMessage to nope\n[screen] Cannot set players to DEFAULT\n"), printed);
		// A new start lists the values from both saves.
		assertTrue(start("config").contains("[screen]   Show HUD Info: false\n[screen]   Text: &7X: &f{posX}|&7Ping: {pingColored}\n[screen]   Offset X: 4\n"));
	}
}
