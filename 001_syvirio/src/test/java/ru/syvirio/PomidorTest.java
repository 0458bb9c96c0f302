package ru.syvirio;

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

    @Test
    void startWritesDefaultConfig() throws Throwable {
        start();
        String config = Files.readString(dir.resolve("config/pomidor.json5"));
        assertTrue(config.contains("\"showHUDInfo\": true"), config);
        assertTrue(config.contains("\"&7Ping Colored: &f{pingColored}\""), config);
    }
}
