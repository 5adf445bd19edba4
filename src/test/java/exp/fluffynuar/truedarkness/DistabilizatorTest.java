/*
 * Checks a hit with the Distabilizator: the zombie gets the corrupted effect, loses health, and
 * five client particles appear and move.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;
import exp.fluffynuar.truedarkness.init.TruedarknessModMobEffects;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;

class DistabilizatorTest {
	@Test
	void hitCorruptsTheMob() {
		ServerPlayer player = TestHost.join(TestHost.server());
		Zombie zombie = new Zombie(player.f_19853_);
		zombie.setPos(player.m_20185_() + 1, player.m_20186_(), player.m_20189_());
		player.f_19853_.addFreshEntity(zombie);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TruedarknessModItems.DISTABILIZATOR.get()));
		// Counts existing particles first, so the ones added by the hit can be told apart.
		int particles = Minecraft.m_91087_().f_91061_.particles.size();
		player.attack(zombie);
		assertTrue(zombie.m_21023_(TruedarknessModMobEffects.CORRUPTED_EFFECT.get()));
		// The hit gives the effect for 100 ticks, and the zombie is left at health 17.
		assertEquals(100, zombie.getEffect(TruedarknessModMobEffects.CORRUPTED_EFFECT.get()).m_19557_());
		assertEquals(17, zombie.m_21223_());
		assertEquals(particles + 5, Minecraft.m_91087_().f_91061_.particles.size());
		// New particles are added after the old ones, so index particles is the first one from
		// this hit.
		Particle pollen = Minecraft.m_91087_().f_91061_.particles.get(particles);
		double x = pollen.x;
		// A client tick without rendering still moves the particle, so its x changes.
		Minecraft.m_91087_().runTick(false);
		assertNotEquals(x, pollen.x);
	}
}
