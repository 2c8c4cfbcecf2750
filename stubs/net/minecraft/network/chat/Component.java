// Stand-in for Minecraft.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
	static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
	static MutableComponent m_237119_() { return new MutableComponent(""); }
}
