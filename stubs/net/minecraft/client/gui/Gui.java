// Stand-in for Minecraft 1.18.2 / Forge: the in-game HUD, not the real class.
package net.minecraft.client.gui;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.EffectRenderer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Gui extends GuiComponent {
	private final Minecraft minecraft;

	public Gui(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/**
	 * Only effect icons are drawn here; the real HUD also draws the hotbar, health, crosshair and
	 * more.
	 */
	public void render(PoseStack poseStack, float partialTick) {
		Window window = minecraft.getWindow();
		if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(poseStack, window, RenderGameOverlayEvent.ElementType.ALL)))
			return;
		if (minecraft.f_91074_ != null)
			renderEffects(poseStack, window.m_85445_());
	}

	// Effect icons at the top right, beneficial in the first row, the others in the second.
	private void renderEffects(PoseStack poseStack, int screenWidth) {
		int beneficial = 0, other = 0;
		// Effects follow the list's own order; the real HUD sorts them first.
		for (MobEffectInstance effect : minecraft.f_91074_.m_21220_()) {
			EffectRenderer renderer = effect.m_19544_().getEffectRendererInternal();
			if (renderer != null && !renderer.shouldRenderHUD(effect) || !effect.isVisible())
				continue;
			boolean good = effect.m_19544_().getCategory() == MobEffectCategory.BENEFICIAL;
			int x = screenWidth - 25 * (good ? ++beneficial : ++other);
			int y = good ? 1 : 27;
			int[] at = poseStack.apply(x + 3, y + 3);
			RenderSystem.DRAWN.add("blit effect:" + effect.m_19544_().getRegistryName() + " " + at[0] + " " + at[1] + " 18 18");
			if (renderer != null)
				renderer.renderHUDEffect(effect, this, poseStack, x, y, 0, 1.0F);
		}
	}
}
