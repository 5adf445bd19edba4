/*
 * Draws a corruption meter on the HUD. On each pre-render of the ALL overlay element it centres on
 * the window, sets blending and depth state, and, if the first procedure allows it for the local
 * player, draws a frame, up to ten segment sprites and the player's Corrupted value. Each segment
 * has its own procedure deciding whether it shows, and the value is read from the mod's
 * player-variables capability. The render state changed at the start is restored at the end
 * whether or not the bar was drawn.
 */
package exp.fluffynuar.truedarkness.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import exp.fluffynuar.truedarkness.network.TruedarknessModVariables;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarGUIOtobrazhatOvierlieiVIghrieProcedure;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarProc1Procedure;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarProc2Procedure;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarProc3Procedure;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarProc4Procedure;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarProc5Procedure;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarProc6Procedure;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarProc7Procedure;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarProc8Procedure;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarProc9Procedure;
import exp.fluffynuar.truedarkness.procedures.CorruptedBarProcProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class CorruptedBarGUIOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// Only the ALL element is handled, so the bar is drawn once per frame rather than once for
		// every HUD element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			// All positions below are offsets from half the window dimensions. For example, in an
			// 800×600 window the frame's corner is at (400 - 109, 300 - 127) = (291, 173).
			int posX = w / 2;
			int posY = h / 2;
			// With no player, null is passed to the procedures.
			Player entity = Minecraft.m_91087_().f_91074_;
			// Render state set here is restored after the bar: m_69458_(false) is paired with
			// m_69458_(true), m_69465_ with m_69482_, and m_69478_ with m_69461_. The blend
			// function uses source alpha, so the textures' transparency shows through.
			RenderSystem.m_69465_();
			RenderSystem.m_69458_(false);
			RenderSystem.m_69478_();
			RenderSystem.m_157427_(GameRenderer::m_172817_);
			RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
					GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.m_157429_(1, 1, 1, 1);
			// When this procedure returns false, nothing is drawn, but the state restore below
			// still runs.
			if (CorruptedBarGUIOtobrazhatOvierlieiVIghrieProcedure.execute(entity)) {
				RenderSystem.m_157456_(0,
						new ResourceLocation("truedarkness:textures/screens/cirrupted_bar.png"));
				Gui gui = Minecraft.m_91087_().f_91065_;
				// The 216×42 frame starts 109 pixels left of centre, so its midpoint sits 1 pixel
				// left of posX.
				gui.m_93133_(event.getMatrixStack(), posX + (-109), posY + (-127), 0.0F, 0.0F, 216, 42,
						216, 42);
				if (CorruptedBarProcProcedure.execute(entity)) {
					RenderSystem.m_157456_(0,
							new ResourceLocation("truedarkness:textures/screens/cirrupted_bar_1.png"));
					// Segments are 18×10 at y offset -113 with x offsets -101, -81, -61, -41, -21,
					// 1, 21, 41, 61 and 81. The step is 20 except between -21 and 1, where it is
					// 22, so neighbours are 2 or 4 pixels apart.
					gui.m_93133_(event.getMatrixStack(), posX + (-101), posY + (-113), 0.0F, 0.0F, 18, 10,
							18, 10);
				}
				if (CorruptedBarProc1Procedure.execute(entity)) {
					RenderSystem.m_157456_(0,
							new ResourceLocation("truedarkness:textures/screens/cirrupted_bar_1.png"));
					gui.m_93133_(event.getMatrixStack(), posX + (-81), posY + (-113), 0.0F, 0.0F, 18, 10,
							18, 10);
				}
				if (CorruptedBarProc2Procedure.execute(entity)) {
					RenderSystem.m_157456_(0,
							new ResourceLocation("truedarkness:textures/screens/cirrupted_bar_1.png"));
					gui.m_93133_(event.getMatrixStack(), posX + (-61), posY + (-113), 0.0F, 0.0F, 18, 10,
							18, 10);
				}
				if (CorruptedBarProc3Procedure.execute(entity)) {
					RenderSystem.m_157456_(0,
							new ResourceLocation("truedarkness:textures/screens/cirrupted_bar_1.png"));
					gui.m_93133_(event.getMatrixStack(), posX + (-41), posY + (-113), 0.0F, 0.0F, 18, 10,
							18, 10);
				}
				if (CorruptedBarProc4Procedure.execute(entity)) {
					RenderSystem.m_157456_(0,
							new ResourceLocation("truedarkness:textures/screens/cirrupted_bar_1.png"));
					gui.m_93133_(event.getMatrixStack(), posX + (-21), posY + (-113), 0.0F, 0.0F, 18, 10,
							18, 10);
				}
				if (CorruptedBarProc5Procedure.execute(entity)) {
					RenderSystem.m_157456_(0,
							new ResourceLocation("truedarkness:textures/screens/cirrupted_bar_1.png"));
					gui.m_93133_(event.getMatrixStack(), posX + (1), posY + (-113), 0.0F, 0.0F, 18, 10, 18,
							10);
				}
				if (CorruptedBarProc6Procedure.execute(entity)) {
					RenderSystem.m_157456_(0,
							new ResourceLocation("truedarkness:textures/screens/cirrupted_bar_1.png"));
					gui.m_93133_(event.getMatrixStack(), posX + (21), posY + (-113), 0.0F, 0.0F, 18, 10, 18,
							10);
				}
				if (CorruptedBarProc7Procedure.execute(entity)) {
					RenderSystem.m_157456_(0,
							new ResourceLocation("truedarkness:textures/screens/cirrupted_bar_1.png"));
					gui.m_93133_(event.getMatrixStack(), posX + (41), posY + (-113), 0.0F, 0.0F, 18, 10, 18,
							10);
				}
				// Shows the Corrupted field as text by concatenating it onto "". If the capability
				// is absent, a fresh PlayerVariables is shown instead. The text starts 7 pixels
				// left of centre, below the segment row.
				Minecraft.m_91087_().f_91062_
						.m_92883_(event.getMatrixStack(),
								"" + (entity
										.getCapability(TruedarknessModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TruedarknessModVariables.PlayerVariables())).Corrupted,
								posX + (-7), posY + (-94), -6553345);
				// Because every segment binds its texture again just before drawing, the text
				// drawn between segments 7 and 8 cannot leave segments 8 and 9 with a different
				// texture bound.
				if (CorruptedBarProc8Procedure.execute(entity)) {
					RenderSystem.m_157456_(0,
							new ResourceLocation("truedarkness:textures/screens/cirrupted_bar_1.png"));
					gui.m_93133_(event.getMatrixStack(), posX + (61), posY + (-113), 0.0F, 0.0F, 18, 10, 18,
							10);
				}
				if (CorruptedBarProc9Procedure.execute(entity)) {
					RenderSystem.m_157456_(0,
							new ResourceLocation("truedarkness:textures/screens/cirrupted_bar_1.png"));
					gui.m_93133_(event.getMatrixStack(), posX + (81), posY + (-113), 0.0F, 0.0F, 18, 10, 18,
							10);
				}
			}
			RenderSystem.m_69458_(true);
			RenderSystem.m_69453_();
			RenderSystem.m_69482_();
			RenderSystem.m_69461_();
			// The shader colour is reset to 1,1,1,1, matching the value set before drawing.
			RenderSystem.m_157429_(1, 1, 1, 1);
		}
	}
}
