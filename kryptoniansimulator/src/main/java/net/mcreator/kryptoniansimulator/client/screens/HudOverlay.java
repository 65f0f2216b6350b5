/*
 * On the client, draws three lines of text before the GUI renders. The strings come from
 * LevelOverlayProcedure, PowerPorcentageOverlayProcedure and SelectedSkillOverlayProcedure, each
 * given the player read from Minecraft.m_91087_().f_91074_.
 */
package net.mcreator.kryptoniansimulator.client.screens;

import net.mcreator.kryptoniansimulator.procedures.LevelOverlayProcedure;
import net.mcreator.kryptoniansimulator.procedures.PowerPorcentageOverlayProcedure;
import net.mcreator.kryptoniansimulator.procedures.SelectedSkillOverlayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class HudOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// Nothing is drawn while that player reference is null.
		if (entity != null) {
			// All three lines share x = w/2 - 207 and sit 12 apart, starting at h/2 - 113. With w
			// = 854 and h = 480, they land at (220, 127), (220, 139) and (220, 151). -1 is passed
			// as the last argument.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), LevelOverlayProcedure.execute(entity), w / 2 - 207, h / 2 - 113, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), PowerPorcentageOverlayProcedure.execute(entity), w / 2 - 207, h / 2 - 101, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), SelectedSkillOverlayProcedure.execute(entity), w / 2 - 207, h / 2 - 89, -1);
		}
	}
}
