/*
 * Defines a mirror item with five uses, listed in the elementary tab. Its use override runs the
 * default use handling first, then passes the world and player to
 * AquamarineMirrorPriNazhatiiPravoiKnopkoiMyshiProcedure.
 */
package exp.fluffynuar.truedarkness.item;

import exp.fluffynuar.truedarkness.init.TruedarknessModTabs;
import exp.fluffynuar.truedarkness.procedures.AquamarineMirrorPriNazhatiiPravoiKnopkoiMyshiProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AquamarineMirrorItem extends Item {
	public AquamarineMirrorItem() {
		super(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY).durability(5));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is kept and returned, so the procedure can act on the world, player or
		// stack but cannot replace the result reported back.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		AquamarineMirrorPriNazhatiiPravoiKnopkoiMyshiProcedure.execute(world, entity);
		return ar;
	}
}
