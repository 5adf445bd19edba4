// Stand-in for Minecraft 1.18.2 / Forge: the base of drawn GUI parts, recording blits, not the real class.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
	// blit of the texture bound on unit 0.
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		int[] at = poseStack.apply(x, y);
		RenderSystem.DRAWN.add("blit " + RenderSystem.getShaderTexture(0) + " " + at[0] + " " + at[1] + " " + width + " " + height);
	}
}
