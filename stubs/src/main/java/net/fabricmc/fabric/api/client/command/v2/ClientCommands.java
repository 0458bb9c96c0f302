// Stands in for Fabric API's ClientCommands: literal and argument nodes.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.*;

public class ClientCommands {
	/**
	 * Fabric returns LiteralArgumentBuilder and RequiredArgumentBuilder here, not finished nodes.
	 */
	public static LiteralCommandNode<FabricClientCommandSource> literal(String name) { return new LiteralCommandNode<>(name); }
	public static CommandNode<FabricClientCommandSource> argument(String name, ArgumentType<?> type) { return new CommandNode<>(name, type); }
}
