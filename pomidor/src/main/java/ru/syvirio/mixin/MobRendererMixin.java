/*
 * When forceShowMobNameTags is on, mobs with a custom name within 32 blocks of the local player
 * always show their name tag. In every other case the vanilla decision stands.
 */
package ru.syvirio.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.syvirio.Pomidor;

@Mixin(MobRenderer.class)
public class MobRendererMixin<T extends Mob> {

	@Inject(method = "shouldShowName(Lnet/minecraft/world/entity/Mob;D)Z", at = @At("HEAD"), cancellable = true)
	private void onShouldShowName(T mobEntity, double distance, CallbackInfoReturnable<Boolean> cir) {
		if (Pomidor.CONFIG.forceShowMobNameTags) {
			Player player = Minecraft.getInstance().player;
			if (player == null) { return; }
			// Distance is measured from the local player with distanceTo, not taken from the
			// distance argument.
			if (mobEntity.hasCustomName() && mobEntity.distanceTo(player) <= 32f) {
				cir.setReturnValue(true);
			}
		}
	}
}
