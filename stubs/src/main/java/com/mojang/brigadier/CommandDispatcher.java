// Stands in for Brigadier's CommandDispatcher: keeps the registered command tree, parses and runs commands.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null);

	public LiteralCommandNode<S> register(CommandNode<S> command) {
		root.then(command);
		return (LiteralCommandNode<S>) command;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		// Splitting on spaces lets no argument hold a space, unlike Brigadier's quoted strings.
		Command<S> command = parse(root, List.of(input.trim().split(" +")), 0, context.arguments);
		if (command == null) { throw new CommandSyntaxException("Unknown or incomplete command: " + input); }
		return command.run(context);
	}

	// The first branch that reads all the words and ends at a command wins.
	private Command<S> parse(CommandNode<S> node, List<String> words, int next, Map<String, Object> arguments) {
		if (next == words.size()) { return node.command; }
		// Unlike Brigadier, which tries only the literal when the next word matches one, argument
		// children here are tried as well.
		for (CommandNode<S> child : (node.redirect != null ? node.redirect : node).children) {
			ListIterator<String> rest = words.listIterator(next);
			if (child.type == null) {
				if (!rest.next().equals(child.name)) { continue; }
			} else {
				try {
					arguments.put(child.name, child.type.parse(rest));
				} catch (RuntimeException e) {
					continue;
				}
			}
			Command<S> command = parse(child, words, rest.nextIndex(), arguments);
			if (command != null) { return command; }
			arguments.remove(child.name);
		}
		return null;
	}
}
