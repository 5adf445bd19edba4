/*
 * Handles use of the aquamarine mirror while it is held in hand. A holder whose Corrupted value is
 * below 50 and who is in the truedarkness:yteria dimension is moved to the level Level.f_46428_,
 * and 40 server ticks later to the top block of column 0, 0. A holder at 50 or more takes 5 damage
 * instead. Both outcomes grant an advancement, put one point of wear on the held stack and set a
 * 100-tick cooldown on its item. Below 50 and outside yteria, nothing happens.
 */
package exp.fluffynuar.truedarkness.procedures;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;
import exp.fluffynuar.truedarkness.network.TruedarknessModVariables;

import java.util.Random;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AquamarineMirrorPriNazhatiiPravoiKnopkoiMyshiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() == TruedarknessModItems.AQUAMARINE_MIRROR.get()) {
			// Corrupted is read from the player-variables capability. An entity without it is
			// checked against a freshly built PlayerVariables instead.
			if (((entity.getCapability(TruedarknessModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TruedarknessModVariables.PlayerVariables()))
					.Corrupted) < 50) {
				if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria"))) {
					{
						// Only a server-side ServerPlayer changes level here. Other entities go
						// straight on to the delayed move, the wear and the advancement steps.
						if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
							ResourceKey<Level> destinationType = Level.f_46428_;
							// This return leaves execute entirely, so a player already in the
							// destination gets no delayed move, no wear, no cooldown and no
							// advancement.
							if (_player.f_19853_.m_46472_() == destinationType)
								return;
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								// The player keeps its x, y, z and rotation across the level
								// change. The surface placement comes later, from the delayed
								// task.
								_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(),
										_player.m_146908_(), _player.m_146909_());
								// Abilities and every active effect are resent after the change so
								// the client's copies match the new level.
								_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
								_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
					}
					// Через 40 тиков переносит сущность на поверхность в точке 0, 0
					new Object() {
						// ticks counts server ticks since start, and waitTicks holds the target,
						// which is 40 here.
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						// A world closed during the wait releases the listener with it.
						@SubscribeEvent
						public void stop(ServerStoppingEvent event) {
							MinecraftForge.EVENT_BUS.unregister(this);
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// ServerTickEvent fires in both the START and END phases. Counting
							// only END makes each server tick add exactly one.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// run unregisters the listener, so the move happens once, on the
								// 40th counted tick.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// run() uses the captured entity. The surface height is read at run
							// time from the level the entity is in now, at column 0, 0.
							entity.m_6021_(0, entity.f_19853_.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0);
							// For a server player, the same point and current rotation are also
							// passed through its f_8906_.
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(0, entity.f_19853_.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0,
										entity.m_146908_(), entity.m_146909_());
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 40);
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21205_()
								: ItemStack.f_41583_);
						// m_41629_ applies one point of damage using a fresh Random. When it
						// returns true, the stack is shrunk by one and its damage value is reset
						// to 0.
						if (_ist.m_41629_(1, new Random(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					if (entity instanceof Player _player) {
						// The cooldown reads the held stack again after the wear step and applies
						// to that stack's item for 100 ticks.
						_player.m_36335_().m_41524_(
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
					}
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("truedarkness:sweet_home"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Each still-open criterion of sweet_home is awarded. Nothing is done if
						// the advancement is already complete.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			} else {
				// With Corrupted at 50 or more, the entity takes 5 damage from
				// DamageSource.f_19319_. Then cant_teleport_adv is granted the same way, and the
				// mirror gets the same wear and cooldown as a successful use.
				entity.m_6469_(DamageSource.f_19319_, 5);
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("truedarkness:cant_teleport_adv"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					if (_ist.m_41629_(1, new Random(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				if (entity instanceof Player _player) {
					_player.m_36335_().m_41524_(
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 100);
				}
			}
		}
	}
}
