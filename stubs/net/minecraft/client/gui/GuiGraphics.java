// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		Minecraft.m_91087_().drawn.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
	}
	/**
	 * Records text and position only; Minecraft draws with the colour and shadow.
	 */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		Minecraft.m_91087_().drawn.add(String.format("text \"%s\" at %d,%d", text, x, y));
		return x + font.m_92852_(Component.m_237113_(text));
	}
	public void m_280653_(Font font, Component text, int centreX, int y, int color) {
		m_280056_(font, text.getString(), centreX - font.m_92852_(text) / 2, y, color, true);
	}
}
