// Stands in for Brigadier's CommandDispatcher: keeps the registered command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.tree.*;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null);

	public LiteralCommandNode<S> register(CommandNode<S> command) {
		root.then(command);
		return (LiteralCommandNode<S>) command;
	}
}
