/*
 * Hooks the client's handling of a combat-kill packet at the point where it checks whether to show
 * the death screen. When the config enables it, the hook posts a chat message built from the
 * configured lines. The message fills in the player's block coordinates and translated dimension
 * name.
 */
package ru.syvirio.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerCombatKillPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.syvirio.Pomidor;
import ru.syvirio.util.Placeholder;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {

	@Inject(
		method = "handlePlayerCombatKill",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/client/player/LocalPlayer;shouldShowDeathScreen()Z"
	))
	private void onHandlePlayerCombatKill(ClientboundPlayerCombatKillPacket packet, CallbackInfo ci) {
		// Nothing is sent unless this runs on the render thread.
		if (!RenderSystem.isOnRenderThread()) { return; }
		if (Pomidor.CONFIG.showDeathMessage) {
			Player player = Minecraft.getInstance().player;
			if (player == null) return;
			// Rounds down to the block, so an x of -0.5 gives -1.
			int posX = Mth.floor(player.getX());
			int posY = Mth.floor(player.getY());
			int posZ = Mth.floor(player.getZ());
			// Builds a language key under "dimension." from the dimension type's registry key and
			// resolves it to plain text. It relies on that key being present.
			String dimension = Component.translatable("dimension." + player.level().dimensionTypeRegistration().unwrapKey().get().identifier().toLanguageKey()).getString();
			// The configured lines are joined with newlines and "{n}" also becomes a newline. The
			// text goes through translation first, so a line with no translation entry is used as
			// written.
			Component message = Placeholder.replacePlaceholders(String.join("\n", Pomidor.CONFIG.textDeathMessage), new Placeholder.PlaceholderPair("posX", String.valueOf(posX)), new Placeholder.PlaceholderPair("posY", String.valueOf(posY)), new Placeholder.PlaceholderPair("posZ", String.valueOf(posZ)), new Placeholder.PlaceholderPair("dimension", dimension), new Placeholder.PlaceholderPair("n", "\n"));
			player.sendSystemMessage(message);
		}
	}
}
