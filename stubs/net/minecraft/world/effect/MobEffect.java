// Stand-in for Minecraft 1.18.2 / Forge: MobEffect, not the real class.
package net.minecraft.world.effect;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.EffectRenderer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
	private final MobEffectCategory category;
	private final int color;
	private EffectRenderer effectRenderer;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
		initializeClient(renderer -> this.effectRenderer = renderer);
	}

	public void initializeClient(Consumer<EffectRenderer> consumer) {
	}

	public EffectRenderer getEffectRendererInternal() {
		return effectRenderer;
	}

	public void applyEffectTick(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		// Always false here, so applyEffectTick never runs; in the game, regeneration and some
		// other effects tick at set intervals.
		return false;
	}

	public String m_19481_() {
		ResourceLocation id = getRegistryName();
		return "effect." + id.getNamespace() + "." + id.getPath();
	}

	public MobEffectCategory getCategory() {
		return category;
	}
}
