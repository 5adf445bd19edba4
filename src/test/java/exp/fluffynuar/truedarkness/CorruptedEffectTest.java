/*
 * Checks that the corrupted effect is registered under its id as a neutral effect. It counts down
 * on the server, reaches the client player, and is never drawn on the HUD, while a second effect
 * is drawn.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;

import exp.fluffynuar.truedarkness.init.TruedarknessModMobEffects;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.registries.ForgeRegistries;

class CorruptedEffectTest {
	@Test
	void ticksAndStaysOffTheHud() {
		MobEffect corrupted = TruedarknessModMobEffects.CORRUPTED_EFFECT.get();
		// The registry object and the registry lookup by id must give the same instance.
		assertSame(corrupted, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("truedarkness:corrupted_effect")));
		assertEquals(MobEffectCategory.NEUTRAL, corrupted.getCategory());
		IntegratedServer server = TestHost.server();
		ServerPlayer player = TestHost.join(server);
		// Both effects last 100 ticks at level 0, so after 10 server ticks the corrupted one has
		// 90 left.
		player.m_7292_(new MobEffectInstance(corrupted, 100, 0));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0));
		TestHost.tick(server, 10);
		assertEquals(90, player.getEffect(corrupted).m_19557_());
		// The client player has the effect too, so it was sent from the server.
		assertTrue(Minecraft.m_91087_().f_91074_.m_21023_(corrupted));
		RenderSystem.DRAWN.clear();
		Minecraft.m_91087_().runTick(true);
		// The other effect's icon is drawn as minecraft:speed, and nothing is drawn for the
		// corrupted effect. That shows the HUD hides only the mod's effect.
		assertTrue(RenderSystem.DRAWN.stream().anyMatch(s -> s.startsWith("blit effect:minecraft:speed ")));
		assertFalse(RenderSystem.DRAWN.stream().anyMatch(s -> s.startsWith("blit effect:truedarkness:corrupted_effect ")));
	}
}
