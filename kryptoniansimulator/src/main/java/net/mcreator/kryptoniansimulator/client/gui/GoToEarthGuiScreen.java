/*
 * Shows a fixed 176 by 166 panel for a GoToEarthGuiMenu, with a background texture, one translated
 * label and two buttons, and closes it when Escape is pressed. The constructor copies the world,
 * block position and player out of the menu. m_7856_ then lays out the buttons relative to the
 * panel corner. Each click sends a GoToEarthGuiButtonMessage carrying a button index to the server
 * and also runs the same handleButtonAction on the client.
 */
package net.mcreator.kryptoniansimulator.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.kryptoniansimulator.KryptonianSimulatorMod;
import net.mcreator.kryptoniansimulator.network.GoToEarthGuiButtonMessage;
import net.mcreator.kryptoniansimulator.world.inventory.GoToEarthGuiMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class GoToEarthGuiScreen extends AbstractContainerScreen<GoToEarthGuiMenu> {
	/**
	 * This map is static and comes from GoToEarthGuiMenu, so every open screen of this type writes
	 * into the same map, and each m_7856_ call overwrites the entries under the same keys.
	 */
	private static final HashMap<String, Object> guistate = GoToEarthGuiMenu.guistate;
	private final Level world;
	/**
	 * These coordinates are copied once from the menu and passed unchanged in every button
	 * message, so the server and the local handler act on the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_travel;
	Button button_x;

	public GoToEarthGuiScreen(GoToEarthGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are the panel's width and height. m_7286_ draws the texture at this size, and the
		// button offsets in m_7856_ are measured inside this area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("kryptonian_simulator:textures/screens/go_to_earth_gui.png");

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
		// The texture is bound to slot 0 before the draw, and blending is switched off again
		// afterwards so the state set here does not carry into later drawing.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container through the player and returns true, so the superclass never
		// receives that key. Every other key falls through to the superclass.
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
		// The text comes from a translation key, so its wording lives in the language files. It is
		// drawn at offset 5,68 inside the panel.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.kryptonian_simulator.go_to_earth_gui.label_sun"), 5, 68, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.button_travel = Button.m_253074_(Component.m_237115_("gui.kryptonian_simulator.go_to_earth_gui.button_travel"), e -> {
			// Index 0 identifies the travel button. The same index reaches the server through the
			// packet and reaches the local handler directly, so one click drives both sides.
			KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new GoToEarthGuiButtonMessage(0, x, y, z));
			GoToEarthGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 36, this.f_97736_ + 62, 56, 20).m_253136_();
		guistate.put("button:button_travel", this.button_travel);
		this.m_142416_(this.button_travel);
		this.button_x = Button.m_253074_(Component.m_237115_("gui.kryptonian_simulator.go_to_earth_gui.button_x"), e -> {
			// Index 1 belongs to the small 30 by 20 button at offset 135,5 near the top-right. It
			// follows the same two paths as index 0, with only the index changed.
			KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new GoToEarthGuiButtonMessage(1, x, y, z));
			GoToEarthGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 5, 30, 20).m_253136_();
		// The map entry is stored before m_142416_ adds the button, so code that reads guistate
		// finds the same instance that the screen shows.
		guistate.put("button:button_x", this.button_x);
		this.m_142416_(this.button_x);
	}
}
