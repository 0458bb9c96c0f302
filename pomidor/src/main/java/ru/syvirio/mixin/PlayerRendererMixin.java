/*
 * Decides whether the player renderer draws another player's name tag, by injecting at the head of
 * shouldShowName and answering from Pomidor.CONFIG.playersNameTags before the vanilla check runs.
 */
package ru.syvirio.mixin;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.syvirio.Pomidor;
import ru.syvirio.config.PomidorConfig;

@Mixin(PlayerRenderer.class)
public class PlayerRendererMixin {

	/**
	 * HIDE never shows other players' names and FORCE always does. DEFAULT leaves it to the
	 * vanilla check.
	 */
	@Inject(method = "shouldShowName", at = @At("HEAD"), cancellable = true)
	private void onShouldShowName(Player player, double distance, CallbackInfoReturnable<Boolean> cir) {
		// The setting is read on every call, so a toggled choice takes effect without rebuilding
		// the renderer.
		if (Pomidor.CONFIG.playersNameTags == PomidorConfig.Choices.HIDE) {
			cir.setReturnValue(false);
		} else if (Pomidor.CONFIG.playersNameTags == PomidorConfig.Choices.FORCE) {
			cir.setReturnValue(true);
		}
	}
}
