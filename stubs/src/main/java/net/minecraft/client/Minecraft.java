// Stands in for Minecraft's client: the player, the world, the connection, the screen and what the game shows.
package net.minecraft.client;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.LightBlock;

public class Minecraft {
	private static final PrintStream OUT = new PrintStream(System.out, true, StandardCharsets.UTF_8);
	private static Minecraft instance;
	public final Path gameDirectory;
	public final Font font = new Font();
	public final LevelRenderer levelExtractor = new LevelRenderer();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final LightBlock lightBlock = new LightBlock();
	public final MobRenderer<Mob> mobRenderer = new MobRenderer<>();
	public final PlayerRenderer playerRenderer = new PlayerRenderer();
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	private ClientPacketListener connection;

	public Minecraft(Path gameDirectory) {
		this.gameDirectory = gameDirectory;
		instance = this;
	}

	public static Minecraft getInstance() { return instance; }

	public static void show(String tag, String text) {
		for (String line : text.split("\n")) { OUT.println("[" + tag + "] " + line); }
	}

	public void join() {
		level = new ClientLevel();
		player = new LocalPlayer(level);
		connection = new ClientPacketListener();
	}

	public void tick() {
		level.tick();
		player.setOldPos();
		for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) { listener.onEndTick(this); }
	}

	public ClientPacketListener getConnection() { return connection; }
	/**
	 * This is always 60 here, unlike vanilla, which reports the frame rate it measured.
	 */
	public int getFps() { return 60; }

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) { screen.init(); }
	}

	public static class LevelRenderer {
		/**
		 * This is empty here, while vanilla rebuilds every loaded chunk's render data.
		 */
		public void allChanged() {
		}
	}
}
