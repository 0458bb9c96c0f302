// Stands in for clientarguments' CDimensionArgument: a dimension's identifier.
package dev.xpple.clientarguments.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;

public class CDimensionArgument {
	public static ArgumentType<ResourceKey<Level>> dimension() { return words -> new ResourceKey<>(Identifier.parse(words.next())); }

	@SuppressWarnings("unchecked")
	public static ResourceKey<Level> getDimension(CommandContext<FabricClientCommandSource> context, String name) {
		return context.getArgument(name, ResourceKey.class);
	}
}
