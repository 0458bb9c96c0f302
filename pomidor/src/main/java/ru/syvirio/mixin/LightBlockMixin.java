/*
 * While lightBlockVisible is set, light blocks report a full-cube shape and a model render shape,
 * replacing the vanilla results at the start of both lookups. This lets them be seen and targeted.
 * A null config or a cleared flag leaves vanilla behaviour unchanged.
 */
package ru.syvirio.mixin;

import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.syvirio.Pomidor;

@Mixin(LightBlock.class)
public abstract class LightBlockMixin extends BlockBehaviourMixin {
    @Inject(method = "getShape", at = @At(value = "HEAD"), cancellable = true)
    public void getShape(CallbackInfoReturnable<VoxelShape> cir) {
        if (Pomidor.CONFIG != null && Pomidor.CONFIG.lightBlockVisible)
            cir.setReturnValue(Shapes.block());
    }
    @Inject(method = "getRenderShape", at = @At("HEAD"), cancellable = true)
    public void getRenderType(CallbackInfoReturnable<RenderShape> cir) {
        if(Pomidor.CONFIG != null && Pomidor.CONFIG.lightBlockVisible)
            cir.setReturnValue(RenderShape.MODEL);
    }
}
