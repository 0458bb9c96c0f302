/*
 * Registers three client key bindings under one category. At the end of each client tick it drains
 * their queued presses to change render settings in the shared config, saves the config through
 * AutoConfig and reports the new state above the hotbar. register() must run before the first
 * tick, because the tick handler reads the static key fields. The two boolean toggles report
 * through MessageProvider, and the name-tag key cycles a three-state choice and builds its own
 * overlay.
 */
package ru.syvirio.event;

import com.mojang.blaze3d.platform.InputConstants;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import ru.syvirio.Pomidor;
import ru.syvirio.config.PomidorConfig;
import ru.syvirio.util.MessageProvider;

public class KeyInputHandler {

	public static final KeyMapping.Category POMIDOR_CATEGORY = KeyMapping.Category.register(Identifier.parse("pomidor"));

	public static KeyMapping toggleVisibleLightBlockKey;
	public static KeyMapping toggleForceShowNameTagsRenderKey;
	public static KeyMapping togglePlayersNameTagsRenderKey;
	
	public static void register() {
		toggleVisibleLightBlockKey = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.pomidor.toggleVisibleLightBlock", InputConstants.Type.KEYSYM, InputConstants.KEY_U,	POMIDOR_CATEGORY));
		toggleForceShowNameTagsRenderKey = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.pomidor.toggleForceShowMobNameTagsRender", InputConstants.Type.KEYSYM, InputConstants.KEY_O,	POMIDOR_CATEGORY));
		togglePlayersNameTagsRenderKey = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.pomidor.togglePlayersNameTagsRender", InputConstants.Type.KEYSYM, InputConstants.KEY_I, POMIDOR_CATEGORY));

		// Each while loop runs once per queued click, so two presses in one tick toggle twice and
		// leave the value where it started.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			while (KeyInputHandler.toggleVisibleLightBlockKey.consumeClick()) {
				// Asks the renderer to rebuild the whole level, so light blocks pick up the shape
				// that LightBlockMixin derives from the flag flipped on the next line.
				Minecraft.getInstance().levelExtractor.allChanged();
				Pomidor.CONFIG.lightBlockVisible = !Pomidor.CONFIG.lightBlockVisible;
				AutoConfig.getConfigHolder(PomidorConfig.class).save();
				MessageProvider.sendMessage("message.pomidor.visibleLightBlockRender", Pomidor.CONFIG.lightBlockVisible);
			}
			while(KeyInputHandler.toggleForceShowNameTagsRenderKey.consumeClick()) {
				Pomidor.CONFIG.forceShowMobNameTags = !Pomidor.CONFIG.forceShowMobNameTags;
				AutoConfig.getConfigHolder(PomidorConfig.class).save();
				MessageProvider.sendMessage("message.pomidor.forceShowMobNameTagsRender", Pomidor.CONFIG.forceShowMobNameTags);
			}
			while(KeyInputHandler.togglePlayersNameTagsRenderKey.consumeClick()) {
				// Cycles DEFAULT to HIDE to FORCE and back to DEFAULT, so two presses starting
				// from DEFAULT leave FORCE.
				switch (Pomidor.CONFIG.playersNameTags) {
					case DEFAULT -> Pomidor.CONFIG.playersNameTags = PomidorConfig.Choices.HIDE;
					case HIDE -> Pomidor.CONFIG.playersNameTags = PomidorConfig.Choices.FORCE;
					case FORCE -> Pomidor.CONFIG.playersNameTags = PomidorConfig.Choices.DEFAULT;
				}
				AutoConfig.getConfigHolder(PomidorConfig.class).save();
				LocalPlayer player = Minecraft.getInstance().player;
				// Without a player the whole handler returns after saving, leaving any further
				// clicks of this key queued for the next tick.
				if (player == null) {
					return;
				}
				player.sendOverlayMessage(Component.translatable("message.pomidor.playersNameTagsRender").append(Component.literal(Pomidor.CONFIG.playersNameTags.name())));
		}});
	}

}
