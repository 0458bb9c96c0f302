// Stands in for Minecraft's Level: its dimension, which is also its dimension type.
package net.minecraft.world.level;

import net.minecraft.resources.*;

public class Level {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(Identifier.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = new ResourceKey<>(Identifier.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = new ResourceKey<>(Identifier.withDefaultNamespace("the_end"));
	public ResourceKey<Level> dimension = OVERWORLD;

	public ResourceKey<Level> dimension() { return dimension; }
	public ResourceKey<Level> dimensionTypeRegistration() { return dimension; }
}
