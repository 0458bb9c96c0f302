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

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PomidorTest {
    @TempDir
    Path dir;

    /** Starts the client stand-in on the game dir, types the lines and returns what it printed. */
    String start(String... lines) throws Throwable {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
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
        assertPrinted(start("tp -12.5 70 100.2", "/cc", "dim the_nether", "tp 10.5 64 1", "/coordsconvert"),
                "[chat] §7Overworld: §f-12 70 100 §7→ Nether: §f-2 12",
                "[chat] §7Nether: §f10 64 1 §7→ Overworld: §f84 8");
    }

    @Test
    void coordsConvertArguments() throws Throwable {
        assertPrinted(start("/coordsconvert the_nether 10 64 -3", "/cc 16 64 -24", "/cc minecraft:the_end 1 2 3",
                        "/cc the_nether 1 2", "/coordsconvert foo bar", "/cc overworld -9 0 0"),
                "[chat] §7Nether: §f10 64 -3 §7→ Overworld: §f80 -24",
                "[chat] §7Overworld: §f16 64 -24 §7→ Nether: §f2 -3",
                "[chat] §cCoordinates convert only in the Overworld and the Nether",
                "[chat] Unknown or incomplete command: cc the_nether 1 2",
                "[chat] Unknown or incomplete command: coordsconvert foo bar",
                "[chat] §7Overworld: §f-9 0 0 §7→ Nether: §f-2 0");
    }
}
