// Stands in for Brigadier's CommandNode and its builders: a literal (no type) or an argument node.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.*;

public class CommandNode<S> {
	public final String name;
	public final ArgumentType<?> type;
	public final List<CommandNode<S>> children = new ArrayList<>();
	public Command<S> command;
	public CommandNode<S> redirect;

	public CommandNode(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	/**
	 * Brigadier's builder throws when children are added to a redirected node; this accepts both.
	 */
	public CommandNode<S> then(CommandNode<S> child) {
		children.add(child);
		return this;
	}

	public CommandNode<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public CommandNode<S> redirect(CommandNode<S> target) {
		redirect = target;
		return this;
	}
}
