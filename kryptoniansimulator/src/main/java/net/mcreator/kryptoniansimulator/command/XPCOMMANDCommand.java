/*
 * Registers the EXP server command, gated by m_6761_(1) on the source. Every branch first finds
 * the level, position and executing entity, and falls back to Forge's fake player for sources
 * without an entity. Called bare, it runs LevelProcedure. Called with a selector and a
 * non-negative number, it forwards the full context plus the executing entity, not the selected
 * target, to XPCOMMANDPROCEDUREProcedure.
 */
package net.mcreator.kryptoniansimulator.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.kryptoniansimulator.procedures.LevelProcedure;
import net.mcreator.kryptoniansimulator.procedures.XPCOMMANDPROCEDUREProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class XPCOMMANDCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("EXP").requires(s -> s.m_6761_(1)).executes(arguments -> {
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
					XPCOMMANDPROCEDUREProcedure.execute(arguments, entity);
					return 0;
				})))

				);
	}
}
