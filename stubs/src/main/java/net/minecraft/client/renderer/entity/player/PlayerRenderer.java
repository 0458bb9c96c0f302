// Stands in for Minecraft's player renderer: vanilla shows another player's name within 64 blocks while not sneaking.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerRenderer {
	public boolean shouldShowName(Player player, double distanceSquared) { return distanceSquared < 4096 && !player.isShiftKeyDown(); }
}
