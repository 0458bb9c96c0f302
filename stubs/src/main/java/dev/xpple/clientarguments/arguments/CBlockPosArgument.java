// Stands in for clientarguments' CBlockPosArgument: three whole numbers.
package dev.xpple.clientarguments.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.core.BlockPos;

public class CBlockPosArgument {
	public static ArgumentType<BlockPos> blockPos() {
		// Only plain integers parse here; the real argument also takes ~ and ^ coordinates.
		return words -> new BlockPos(Integer.parseInt(words.next()), Integer.parseInt(words.next()), Integer.parseInt(words.next()));
	}

	public static BlockPos getBlockPos(CommandContext<FabricClientCommandSource> context, String name) {
		return context.getArgument(name, BlockPos.class);
	}
}
