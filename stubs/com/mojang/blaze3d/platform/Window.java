// Stand-in for Minecraft 1.18.2 / Forge: the game window, not the real class.
package com.mojang.blaze3d.platform;

public class Window {
	private final int width, height;
	private final int guiScale = 1;

	public Window(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int m_85445_() {
		return width / guiScale;
	}

	public int m_85446_() {
		return height / guiScale;
	}
}
