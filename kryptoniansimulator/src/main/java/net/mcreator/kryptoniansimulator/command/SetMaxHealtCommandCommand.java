/*
 * Registers the SetMaxHealt server command for sources that pass m_6761_(1). Both forms first
 * resolve the source's level and executing entity, and substitute Forge's fake player when the
 * source has none. The bare form then runs LevelProcedure at the source position. The form with a
 * name argument passes the parsed entity selection to SetMaxHealtProcedureProcedure. Each form
 * returns 0.
 */
package net.mcreator.kryptoniansimulator.command;

import net.mcreator.kryptoniansimulator.procedures.LevelProcedure;
import net.mcreator.kryptoniansimulator.procedures.SetMaxHealtProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetMaxHealtCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("SetMaxHealt").requires(s -> s.m_6761_(1)).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// Without this fallback, a source that has no entity would hand null to the calls
			// below.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.m_6350_();
			LevelProcedure.execute(world, x, y, z, entity);
			return 0;
		})
				.then(Commands.m_82129_("name", EntityArgument.m_91466_()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.m_6350_();
					// The parsed "name" selection is the one refilled.
					SetMaxHealtProcedureProcedure.execute(EntityArgument.m_91474_(arguments, "name"));
					return 0;
				}))

				);
	}
}
