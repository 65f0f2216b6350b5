// Stand-in for Brigadier, not the real one.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	private static final long serialVersionUID = 1L;

	private final Message message;

	public CommandSyntaxException(Message message) {
		super(message.getString(), null, false, false);
		this.message = message;
	}

	/**
	 * Bare text only; Brigadier's message appends input context when known.
	 */
	@Override
	public String getMessage() {
		return message.getString();
	}
}
