// Stands in for Minecraft's client main: starts the loader, joins a small world and reads typed lines.
package net.minecraft.client.main;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import me.shedaniel.autoconfig.AutoConfigClient;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.impl.launch.Knot;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerCombatKillPacket;
import net.minecraft.resources.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;

public class Main {
	public static void main(String[] args) throws Throwable { Knot.launch(args); }

	/**
	 * Unlike vanilla's client, which opens a window and runs its render loop, this builds one
	 * Minecraft, runs every "main" entrypoint, joins a world and registers client commands. It
	 * then drives the game from typed lines until standard input ends.
	 */
	public static void run(String[] args) throws Exception {
		RenderSystem.initRenderThread();
		Minecraft mc = new Minecraft(Path.of(args.length > 0 ? args[0] : "run"));
		for (ModInitializer initializer : Main.<ModInitializer>entrypoints("main")) { initializer.onInitialize(); }
		List<ModMenuApi> modMenu = entrypoints("modmenu");
		mc.join();
		CommandDispatcher<FabricClientCommandSource> commands = new CommandDispatcher<>();
		for (ClientCommandRegistrationCallback callback : ClientCommandRegistrationCallback.EVENT.listeners) {
			callback.register(commands, new CommandBuildContext());
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			String[] w = line.trim().split(" +");
			LocalPlayer player = mc.player;
			switch (w[0]) {
				case "tp" -> player.moveTo(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
						w.length > 5 ? Float.parseFloat(w[4]) : player.getYRot(), w.length > 5 ? Float.parseFloat(w[5]) : player.getXRot());
				case "time" -> mc.level.clockTime = Long.parseLong(w[1]);
				case "ping" -> mc.getConnection().playerInfo.latency = Integer.parseInt(w[1]);
				case "hud" -> HudElementRegistry.render(new GuiGraphicsExtractor(), DeltaTracker.ONE);
				// Each word after press gives its first character's code to every mapping, then
				// one tick runs so end-tick listeners can consume the clicks. For example, "press
				// k" clicks mappings whose key is 107, the code of k.
				case "press" -> {
					for (int i = 1; i < w.length; i++) {
						for (KeyMapping key : mc.keyMappings) { key.click(w[i].charAt(0)); }
					}
					mc.tick();
				}
				case "light" -> Minecraft.show("light", "shape " + mc.lightBlock.getShape().name() + ", render shape " + mc.lightBlock.getRenderShape());
				case "nametag" -> {
					double d = Double.parseDouble(w[2]);
					Mob mob = new Mob(0.42, 0.2, 10);
					mob.customName = "Named";
					Entity other = w[1].equals("mob") ? mob : new Player();
					other.moveTo(player.getX() + d, player.getY(), player.getZ(), 0, 0);
					boolean shown = other == mob ? mc.mobRenderer.shouldShowName(mob, d * d) : mc.playerRenderer.shouldShowName((Player) other, d * d);
					Minecraft.show("nametag", w[1] + " at " + w[2] + (shown ? " shown" : " hidden"));
				}
				case "sneak" -> player.shiftKeyDown = !player.shiftKeyDown;
				case "use" -> {
					Mob animal = w[1].equals("horse") ? new AbstractHorse(0.7, 0.225, 22) {} : w[1].equals("pig") ? new Pig(0.42, 0.25, 10) : new Mob(0.42, 0.2, 10);
					for (UseEntityCallback callback : UseEntityCallback.EVENT.listeners) {
						callback.interact(player, mc.level, InteractionHand.MAIN_HAND, animal, new EntityHitResult(animal));
					}
				}
				case "die" -> mc.getConnection().handlePlayerCombatKill(new ClientboundPlayerCombatKillPacket());
				case "config" -> {
					for (ModMenuApi api : modMenu) { mc.setScreen(api.getModConfigScreenFactory().create(mc.screen)); }
				}
				case "set" -> ((AutoConfigClient.ConfigScreen) mc.screen).set(w[1], line.trim().split(" +", 3)[2]);
				case "save" -> ((AutoConfigClient.ConfigScreen) mc.screen).save();
				case "dim" -> mc.level.dimension = new ResourceKey<>(Identifier.withDefaultNamespace(w[1]));
				default -> {
					if (line.startsWith("/")) {
						try {
							commands.execute(line.substring(1), new FabricClientCommandSource());
						} catch (CommandSyntaxException e) {
							player.sendSystemMessage(Component.literal(e.getMessage()));
						}
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> entrypoints(String key) throws ReflectiveOperationException {
		List<T> list = new ArrayList<>();
		for (String name : Knot.entrypoints(key)) {
			list.add((T) Class.forName(name, true, Main.class.getClassLoader()).getDeclaredConstructor().newInstance());
		}
		return list;
	}
}
