// Stands in for Minecraft's LightBlock: vanilla gives it no shape and does not render it.
package net.minecraft.world.level.block;

import net.minecraft.world.phys.shapes.*;

public class LightBlock extends Block {
	public VoxelShape getShape() { return Shapes.empty(); }
	public RenderShape getRenderShape() { return RenderShape.INVISIBLE; }
}
