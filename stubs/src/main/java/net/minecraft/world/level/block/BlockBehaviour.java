// Stands in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block;

public class BlockBehaviour {
}
