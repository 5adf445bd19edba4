/*
 * Registers the block entity types for the forge and the chest. Each type is tied to one block
 * from TruedarknessModBlocks and to its entity constructor, under the same registry name as that
 * block.
 */
package exp.fluffynuar.truedarkness.init;

import exp.fluffynuar.truedarkness.TruedarknessMod;
import exp.fluffynuar.truedarkness.block.entity.BlacksmiteForgeBlockEntity;
import exp.fluffynuar.truedarkness.block.entity.DarknessSpruceChestBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TruedarknessModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, TruedarknessMod.MODID);
	public static final RegistryObject<BlockEntityType<?>> BLACKSMITE_FORGE = register("blacksmite_forge", TruedarknessModBlocks.BLACKSMITE_FORGE,
			BlacksmiteForgeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DARKNESS_SPRUCE_CHEST = register("darkness_spruce_chest",
			TruedarknessModBlocks.DARKNESS_SPRUCE_CHEST, DarknessSpruceChestBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<?> supplier) {
		// Building inside the supplier defers block.get() until this register fires, so the
		// block's RegistryObject must be filled by then. The m_58966_ argument is null.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
