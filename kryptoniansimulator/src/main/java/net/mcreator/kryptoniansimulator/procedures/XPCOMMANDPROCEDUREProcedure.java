/*
 * Command action that sets the XP player variable of the entity named in the "name" argument to
 * the "number" argument and syncs it to that entity's client.
 */
package net.mcreator.kryptoniansimulator.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class XPCOMMANDPROCEDUREProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		if (entity == null)
			return;
		// The target is resolved from the command arguments; the entity parameter only guards
		// against a null source entity.
		Entity target = EntityArgument.m_91474_(arguments, "name");
		double _setval = DoubleArgumentType.getDouble(arguments, "number");
		// Entities without the capability are skipped without error.
		target.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.XP = _setval;
			capability.syncPlayerVariables(target);
		});
	}
}
