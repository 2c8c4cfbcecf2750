// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected final int width;
	private final int x;
	private final int y;
	private final int height;
	private Component message;
	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}
	public int getX() { return x; }
	public int getY() { return y; }
	public Component getMessage() { return message; }
	public void m_93666_(Component message) { this.message = message; }
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
	/**
	 * Any click inside the bounds reaches onClick here; Minecraft also takes a mouse button and
	 * ignores inactive or hidden widgets.
	 */
	public void mouseClicked(double mouseX, double mouseY) {
		if (mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height) {
			onClick(mouseX, mouseY);
		}
	}
	public void onClick(double mouseX, double mouseY) {}
}
