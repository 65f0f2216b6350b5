/*
 * Shows the player's stats on a 176 by 166 panel and offers four buttons, one per stat row, that
 * act on those stats. Label text is not fixed: each time labels are drawn, five procedure classes
 * are called with the player, and the text they return is drawn at fixed offsets. A button click
 * sends a StatsGuiButtonMessage with an index from 0 to 3 to the server and also calls
 * handleButtonAction locally with the same index and position. The buttons are kept in the menu's
 * static guistate map as well as on the screen.
 */
package net.mcreator.kryptoniansimulator.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.kryptoniansimulator.KryptonianSimulatorMod;
import net.mcreator.kryptoniansimulator.network.StatsGuiButtonMessage;
import net.mcreator.kryptoniansimulator.procedures.EnduranceOverlayProcedure;
import net.mcreator.kryptoniansimulator.procedures.PowerOverlayProcedure;
import net.mcreator.kryptoniansimulator.procedures.SpeedOverlayProcedure;
import net.mcreator.kryptoniansimulator.procedures.StatsPointsOverlayProcedure;
import net.mcreator.kryptoniansimulator.procedures.StrengthOverlayProcedure;
import net.mcreator.kryptoniansimulator.world.inventory.StatsGuiMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class StatsGuiScreen extends AbstractContainerScreen<StatsGuiMenu> {
	/**
	 * This map is static and taken from StatsGuiMenu, so all open stats screens share it, and each
	 * m_7856_ run overwrites the four button entries.
	 */
	private static final HashMap<String, Object> guistate = StatsGuiMenu.guistate;
	private final Level world;
	/**
	 * The block position comes from the menu and is sent unchanged with every button index, so
	 * handlers receive the same coordinates on both sides.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;

	public StatsGuiScreen(StatsGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This is the panel size. The texture is drawn at it, and the labels and buttons are
		// placed at offsets inside it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("kryptonian_simulator:textures/screens/stats_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The texture goes into slot 0 before the draw. Blending is turned on only around this
		// draw and turned off after it.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container and returns true, so the superclass never handles it. Any
		// other key is passed to the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Each procedure is evaluated again every time this method runs, so the text tracks the
		// player's current values instead of values cached when the screen opened. Rows are drawn
		// at y 19, 86, 52, 117 and 143, not in call order.
		this.f_96547_.m_92883_(poseStack, PowerOverlayProcedure.execute(entity), 1, 19, -16777216);
		this.f_96547_.m_92883_(poseStack, EnduranceOverlayProcedure.execute(entity), 0, 86, -16777216);
		this.f_96547_.m_92883_(poseStack, StrengthOverlayProcedure.execute(entity), 1, 52, -16777216);
		this.f_96547_.m_92883_(poseStack, SpeedOverlayProcedure.execute(entity), 1, 117, -16777216);
		// The stat points row at y 143 has no matching button. Only the four rows above it do.
		this.f_96547_.m_92883_(poseStack, StatsPointsOverlayProcedure.execute(entity), 1, 143, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.button_empty = Button.m_253074_(Component.m_237115_("gui.kryptonian_simulator.stats_gui.button_empty"), e -> {
			// Buttons pair with rows by height: index 0 at y 15 sits beside the power text at 19,
			// index 1 at 48 beside strength at 52, index 2 at 80 beside endurance at 86, and index
			// 3 at 112 beside speed at 117.
			KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new StatsGuiButtonMessage(0, x, y, z));
			StatsGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 130, this.f_97736_ + 15, 30, 20).m_253136_();
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		this.button_empty1 = Button.m_253074_(Component.m_237115_("gui.kryptonian_simulator.stats_gui.button_empty1"), e -> {
			KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new StatsGuiButtonMessage(1, x, y, z));
			// The server packet and the local call always carry the same index, so client and
			// server see the same button choice.
			StatsGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 130, this.f_97736_ + 48, 30, 20).m_253136_();
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		this.button_empty2 = Button.m_253074_(Component.m_237115_("gui.kryptonian_simulator.stats_gui.button_empty2"), e -> {
			KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new StatsGuiButtonMessage(2, x, y, z));
			// Index 2 is the third row. The message and the local handler receive it in the same
			// order as the other buttons: server first, then client.
			StatsGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 130, this.f_97736_ + 80, 30, 20).m_253136_();
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		this.button_empty3 = Button.m_253074_(Component.m_237115_("gui.kryptonian_simulator.stats_gui.button_empty3"), e -> {
			KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new StatsGuiButtonMessage(3, x, y, z));
			// Index 3 is the last button, beside the speed row. No button uses an index beyond 3.
			StatsGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 130, this.f_97736_ + 112, 30, 20).m_253136_();
		guistate.put("button:button_empty3", this.button_empty3);
		// Each button is stored in guistate before it is added to the screen, in the same order as
		// the rows.
		this.m_142416_(this.button_empty3);
	}
}
