// Stand-in for Minecraft, not the real one.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

/**
 * A player name, "@s" (the source) or "@p" (the nearest player), resolved when the command runs.
 */
public class EntitySelector {
	private static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
	private final String selector;

	public EntitySelector(String selector) {
		this.selector = selector;
	}

	public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
		ServerPlayer found = null;
		if (selector.equals("@s")) {
			if (source.m_81373_() instanceof ServerPlayer player)
				found = player;
		} else if (selector.equals("@p")) {
			double best = Double.MAX_VALUE;
			for (ServerPlayer player : source.m_81372_().m_6907_()) {
				double d = player.m_20238_(source.m_81371_());
				if (d < best) {
					best = d;
					found = player;
				}
			}
		} else {
			// Any other text, including @a, @r or a selector with brackets, is taken as a player
			// name here, unlike Minecraft.
			found = source.m_81377_().m_6846_().m_11255_(selector);
		}
		if (found == null)
			throw NO_PLAYERS_FOUND.create();
		return found;
	}
}
