// Stand-in for Minecraft: a click goes to the widgets under it.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
	public final List<AbstractWidget> renderables = new ArrayList<>();
	public int f_96543_;
	public int height;
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	protected Screen(Component title) { f_96539_ = title; }
	public Component getTitle() { return f_96539_; }
	public final void init(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		this.height = height;
		renderables.clear();
		m_7856_();
	}
	protected void m_7856_() {}
	protected <T extends AbstractWidget> T m_142416_(T widget) { renderables.add(widget); return widget; }
	public void m_280273_(GuiGraphics graphics) {}
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		renderables.forEach(widget -> widget.m_88315_(graphics, mouseX, mouseY, partialTick));
	}
	/**
	 * Every widget under the point gets the click here; Minecraft stops at the first child that
	 * handles it.
	 */
	public void mouseClicked(double mouseX, double mouseY) {
		renderables.forEach(widget -> widget.mouseClicked(mouseX, mouseY));
	}
}
