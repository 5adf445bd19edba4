/*
 * Declares a neutral mob effect with a fixed name key, a tick check that always passes, and a
 * client renderer that draws nothing for it.
 */
package exp.fluffynuar.truedarkness.potion;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.EffectRenderer;

public class CorruptedEffectMobEffect extends MobEffect {

	public CorruptedEffectMobEffect() {
		// The category is NEUTRAL and the second argument is the effect colour, passed as -1.
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * The returned string is looked up as the translation key for the effect's name.
	 */
	public String m_19481_() {
		return "effect.truedarkness.corrupted_effect";
	}
	
	// Эффект срабатывает каждый тик, независимо от длительности и уровня
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}	

	// Этот метод убирает отображение эффекта
	// на HUD и в инвентаре соответственно
	public void initializeClient(Consumer<EffectRenderer> consumer) {
		// Forge receives one anonymous renderer through the consumer. shouldRenderHUD returns
		// false and both render methods have empty bodies, so neither place draws anything for
		// this effect.
		consumer.accept(new EffectRenderer() {

			@Override
			public boolean shouldRenderHUD(MobEffectInstance effect) {
				return false;
			}

			@Override
			public void renderInventoryEffect(MobEffectInstance effect, EffectRenderingInventoryScreen<?> gui, PoseStack mStack, int x, int y, float z) {

			}

			@Override
			public void renderHUDEffect(MobEffectInstance effect, GuiComponent gui, PoseStack mStack, int x, int y, float z, float alpha) {

			}

		});
	}
}
