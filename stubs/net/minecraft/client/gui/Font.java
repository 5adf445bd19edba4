// Stand-in for Minecraft 1.18.2 / Forge: the font, recording drawn text, not the real class.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
	public int width(String text) {
		return 6 * text.length();
	}

	// draw: returns the x after the text.
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		int[] at = poseStack.apply(x, y);
		RenderSystem.DRAWN.add("text " + text + " " + at[0] + " " + at[1]);
		return (int) x + width(text);
	}
}
