// Stand-in for Minecraft.
package net.minecraft.client.gui;

import org.joml.Matrix4f;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.*;

public class Font {
	public enum DisplayMode {
		NORMAL, SEE_THROUGH, POLYGON_OFFSET
	}
	/**
	 * Every character counts as 6 pixels here; Minecraft measures each glyph.
	 */
	public int m_92852_(FormattedText text) { return text.getString().length() * 6; }
	public int m_272077_(Component text, float x, float y, int color, boolean shadow, Matrix4f pose,
			MultiBufferSource buffers, DisplayMode mode, int background, int light) {
		Minecraft.m_91087_().drawn.add(String.format("text \"%s\" color #%06X", text.getString(), color));
		return (int) x + m_92852_(text);
	}
}
