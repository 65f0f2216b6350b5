/*
 * Registers the Stamina server command for sources that pass m_6761_(1). With no arguments it
 * resolves the source's level, position and entity, using Forge's fake player when there is none,
 * and runs LevelProcedure. The full form takes an entity selector and a number. It then gives the
 * whole command context and the executing entity to StaminaCommandProcedureProcedure, so any use
 * of the parsed name and number happens inside that procedure.
 */
package net.mcreator.kryptoniansimulator.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.kryptoniansimulator.procedures.LevelProcedure;
import net.mcreator.kryptoniansimulator.procedures.StaminaCommandProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StaminaCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("Stamina").requires(s -> s.m_6761_(1)).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.m_6350_();
			LevelProcedure.execute(world, x, y, z, entity);
			return 0;
		})
				.then(Commands.m_82129_("name", EntityArgument.m_91466_()).then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.m_6350_();
					StaminaCommandProcedureProcedure.execute(arguments, entity);
					return 0;
				})))

				);
	}
}
