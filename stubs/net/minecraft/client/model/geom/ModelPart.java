// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.Minecraft;

public final class ModelPart {
	public float f_104203_;
	private final String name;
	private final int cubes;
	private final Map<String, ModelPart> children;
	public ModelPart(String name, int cubes, float xRot, Map<String, ModelPart> children) {
		this.name = name;
		this.cubes = cubes;
		this.f_104203_ = xRot;
		this.children = children;
	}
	public ModelPart m_171324_(String name) { return Objects.requireNonNull(children.get(name), name); }
	/**
	 * Logs each part and its children instead of drawing cubes; Minecraft applies the pose and
	 * skips hidden parts.
	 */
	public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
		Minecraft.m_91087_().drawn.add(String.format("part %s: %d cubes, xRot %.1f degrees",
				name, cubes, Math.toDegrees(f_104203_)));
		children.values().forEach(child -> child.m_104301_(poseStack, consumer, light, overlay));
	}
}
