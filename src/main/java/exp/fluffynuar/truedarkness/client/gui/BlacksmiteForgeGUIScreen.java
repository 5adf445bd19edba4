/*
 * Client screen for the BlacksmiteForgeGUIMenu container. It copies the menu's world, block
 * coordinates and player, draws a fixed 176×166 panel, and on every frame asks five procedures,
 * given that world and position, which extra layers to draw. One key code is handled here by
 * calling m_6915_ on the client player. The m_7856_ and m_7379_ overrides set the same
 * keyboard-handler flag to true and back to false.
 */
package exp.fluffynuar.truedarkness.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import exp.fluffynuar.truedarkness.procedures.BF0Procedure;
import exp.fluffynuar.truedarkness.procedures.BF1Procedure;
import exp.fluffynuar.truedarkness.procedures.BF2Procedure;
import exp.fluffynuar.truedarkness.procedures.BF3Procedure;
import exp.fluffynuar.truedarkness.procedures.LavaProcedure;
import exp.fluffynuar.truedarkness.world.inventory.BlacksmiteForgeGUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlacksmiteForgeGUIScreen extends AbstractContainerScreen<BlacksmiteForgeGUIMenu> {
	private final static HashMap<String, Object> guistate = BlacksmiteForgeGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BlacksmiteForgeGUIScreen(BlacksmiteForgeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are reused as both the drawn size and the texture size of the background
		// blit in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"truedarkness:textures/screens/blacksmite_forge_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Draws back to front: the panel texture, then a second full 176×166 texture over it, then
	 * each optional layer whose procedure returns true. The procedures run on every frame, so
	 * their cost is paid on each render. The m_69478_ call at the start is paired with the
	 * m_69461_ call at the end.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_157456_(0,
				new ResourceLocation("truedarkness:textures/screens/blacksmite_forge_vanilla.png"));

		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0.0F, 0.0F, 176, 166, 176, 166);

		if (BF0Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("truedarkness:textures/screens/bf_0.png"));
			// Starts at x offset 174 of a 176-wide panel, so this 131×166 layer overlaps the
			// panel's right edge by 2 pixels and otherwise extends past it.
			this.m_93133_(ms, this.f_97735_ + 174, this.f_97736_ + -1, 0.0F, 0.0F, 131, 166, 131, 166);
		}

		if (LavaProcedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("truedarkness:textures/screens/blacksmite_forge_lava.png"));
			this.m_93133_(ms, this.f_97735_ + 30, this.f_97736_ + 27, 0.0F, 0.0F, 9, 27, 9, 27);
		}

		if (BF1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("truedarkness:textures/screens/bf_1.png"));
			// The three 98×18 bars sit at y offsets 20, 38 and 56, 18 apart, which equals their
			// height, so they stack with no gap or overlap.
			this.m_93133_(ms, this.f_97735_ + 192, this.f_97736_ + 20, 0.0F, 0.0F, 98, 18, 98, 18);
		}

		if (BF2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("truedarkness:textures/screens/bf_2.png"));
			this.m_93133_(ms, this.f_97735_ + 192, this.f_97736_ + 38, 0.0F, 0.0F, 98, 18, 98, 18);
		}

		if (BF3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("truedarkness:textures/screens/bf_3.png"));
			this.m_93133_(ms, this.f_97735_ + 192, this.f_97736_ + 56, 0.0F, 0.0F, 98, 18, 98, 18);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true without reaching super;
		// every other key is passed to the parent handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Title drawn at panel-relative position (7, 5); the last argument is the colour value.
		this.f_96547_.m_92883_(ms, "Blacksmite Forge", 7, 5, -16777216);
	}

	@Override
	public void m_7379_() {
		// Sets the keyboard-handler flag back to false, undoing the true that m_7856_ sets.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
