// Stand-in for Brigadier, not the real one.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command"));
	private static final SimpleCommandExceptionType INCORRECT_ARGUMENT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));

	private final RootCommandNode<S> root = new RootCommandNode<>();

	public CommandDispatcher() {
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/** Runs the command named by input (no leading "/") for source and returns its result. */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandNode<S> node = root;
		while (true) {
			reader.skipWhitespace();
			if (!reader.canRead())
				break;
			int start = reader.getCursor();
			CommandNode<S> next = null;
			CommandSyntaxException argumentError = null;
			// Takes the first usable child that matches and never backtracks if a later word
			// fails, whereas Brigadier parses every matching branch and keeps the best one.
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source))
					continue;
				reader.setCursor(start);
				if (child instanceof LiteralCommandNode<S> literal) {
					if (readWord(reader).equals(literal.getLiteral())) {
						next = child;
						break;
					}
				} else if (child instanceof ArgumentCommandNode<S, ?> argument) {
					try {
						Object value = argument.getType().parse(reader);
						// An argument must end at whitespace or at the end of the input.
						if (!reader.canRead() || Character.isWhitespace(reader.peek())) {
							arguments.put(argument.getName(), value);
							next = child;
							break;
						}
					} catch (CommandSyntaxException e) {
						if (argumentError == null)
							argumentError = e;
					}
				}
			}
			if (next == null) {
				if (argumentError != null)
					throw argumentError;
				reader.setCursor(start);
				throw (node == root ? UNKNOWN_COMMAND : INCORRECT_ARGUMENT).create();
			}
			node = next;
		}
		if (node.getCommand() == null)
			throw UNKNOWN_COMMAND.create();
		// The context holds only the source and the parsed arguments, unlike Brigadier's, which
		// also carries the input, the nodes and the range.
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}

	private static String readWord(StringReader reader) {
		int start = reader.getCursor();
		while (reader.canRead() && !Character.isWhitespace(reader.peek()))
			reader.skip();
		return reader.getString().substring(start, reader.getCursor());
	}
}
