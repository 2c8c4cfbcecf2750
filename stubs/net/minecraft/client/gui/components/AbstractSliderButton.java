// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
	protected double f_93577_;
	protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(x, y, width, height, message);
		this.f_93577_ = value;
	}
	public void onClick(double mouseX, double mouseY) {
		double old = f_93577_;
		f_93577_ = Math.max(0, Math.min(1, (mouseX - (getX() + 4)) / (width - 8)));
		if (old != f_93577_) {
			m_5697_();
		}
		m_5695_();
	}
	protected abstract void m_5695_();
	protected abstract void m_5697_();
}
