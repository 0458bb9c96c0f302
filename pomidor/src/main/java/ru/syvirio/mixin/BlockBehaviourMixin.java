package ru.syvirio.mixin;

import net.minecraft.world.level.block.BlockBehaviour;

import org.spongepowered.asm.mixin.Mixin;

/**
 * The superclass of LightBlockMixin, matching LightBlock's superclass BlockBehaviour.
 */
@Mixin(BlockBehaviour.class)
public abstract class BlockBehaviourMixin {
}
