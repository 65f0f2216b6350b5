// Stand-in for Brigadier, not the real one.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	private static final long serialVersionUID = 1L;

	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(Message message) {
		this(message, null, -1);
	}

	public CommandSyntaxException(Message message, String input, int cursor) {
		super(message.getString(), null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		return message.getString();
	}

	/** The input being parsed when the error was found, or null when created without context. */
	public String getInput() {
		return input;
	}

	/** The reader position when the error was found, or -1 when created without context. */
	public int getCursor() {
		return cursor;
	}
}
