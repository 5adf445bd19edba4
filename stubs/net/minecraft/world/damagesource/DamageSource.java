// Stand-in for Minecraft 1.18.2 / Forge: DamageSource, not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSource {
	public static final DamageSource f_19319_ = new DamageSource("magic");
	public final String msgId;

	public DamageSource(String msgId) {
		this.msgId = msgId;
	}

	public static DamageSource playerAttack(Player player) {
		return new DamageSource("player");
	}
}
