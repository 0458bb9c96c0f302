// Stands in for Minecraft's VoxelShape, by name.
package net.minecraft.world.phys.shapes;

public record VoxelShape(String name) {
}
