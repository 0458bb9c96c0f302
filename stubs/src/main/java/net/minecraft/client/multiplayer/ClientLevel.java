// Stands in for Minecraft's ClientLevel: clock and game time, one biome a dimension, the difficulty.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public long clockTime;
	public long gameTime;

	public long getOverworldClockTime() { return clockTime; }
	public long getGameTime() { return gameTime; }

	public void tick() {
		clockTime++;
		gameTime++;
	}

	/**
	 * The position is ignored, giving one fixed biome per dimension, unlike vanilla.
	 */
	public ResourceKey<?> getBiome(BlockPos pos) {
		return new ResourceKey<>(Identifier.withDefaultNamespace(dimension.equals(NETHER) ? "nether_wastes" : dimension.equals(END) ? "the_end" : "plains"));
	}

	public Difficulty getDifficulty() { return Difficulty.NORMAL; }
}
