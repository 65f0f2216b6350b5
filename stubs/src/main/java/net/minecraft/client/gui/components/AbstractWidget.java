// Stand-in for Minecraft, not the real one.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements Renderable {
	protected int f_93618_, f_93619_;
	private int x, y;
	private Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	/**
	 * Prints one text line, never hidden; the game draws textures only when visible.
	 */
	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		Minecraft.m_91087_().draw("[" + x + "," + y + "] button [" + message.getString() + "]");
	}

	public abstract void m_5691_();
}
