/*
 * Holds the mod's block registry. Each field registers one block by name through a supplier that
 * builds it when the registry fires, so the RegistryObject stays empty until then. Most entries
 * are plain Block instances differing only in material. Five use dedicated classes: the forge, the
 * chest, the bushy leaves, the dried bush and the tall lavender. Five more come from plant(), an
 * anonymous subclass with a placement check. A client-only nested subscriber calls
 * DriedSwampBushBlock's render-layer setup.
 */
package exp.fluffynuar.truedarkness.init;

import exp.fluffynuar.truedarkness.TruedarknessMod;
import exp.fluffynuar.truedarkness.block.BlacksmiteForgeBlock;
import exp.fluffynuar.truedarkness.block.BushyGrapeAzaleaLeavesBlock;
import exp.fluffynuar.truedarkness.block.DarknessSpruceChestBlock;
import exp.fluffynuar.truedarkness.block.DriedSwampBushBlock;
import exp.fluffynuar.truedarkness.block.TallLavenderBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TruedarknessModBlocks {
	/**
	 * Other init classes read entries by field. TruedarknessModBlockEntities, for example, uses
	 * BLACKSMITE_FORGE and DARKNESS_SPRUCE_CHEST, so renaming a field or name here must be matched
	 * there.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, TruedarknessMod.MODID);
	/**
	 * The forge and the chest need their own classes because they create block entities and open
	 * menus. Their registry names match those of their entity types.
	 */
	public static final RegistryObject<Block> BLACKSMITE_FORGE = REGISTRY.register("blacksmite_forge", () -> new BlacksmiteForgeBlock());
	/**
	 * Unlike GRAPE_AZALEA_LEAVES below, this leaves block runs a procedure on each m_7455_ call.
	 */
	public static final RegistryObject<Block> BUSHY_GRAPE_AZALEA_LEAVES = REGISTRY.register("bushy_grape_azalea_leaves", () -> new BushyGrapeAzaleaLeavesBlock());
	/**
	 * Plain entries like this carry no behaviour beyond their material. The materials used are
	 * stone, wood, sand, dirt, leaves and f_76300_.
	 */
	public static final RegistryObject<Block> COBBLED_DARKNITE = REGISTRY.register("cobbled_darknite", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));
	public static final RegistryObject<Block> CORRUPT = REGISTRY.register("corrupt", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));
	public static final RegistryObject<Block> CVETALIY_ORE = REGISTRY.register("cvetaliy_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));
	public static final RegistryObject<Block> DARKNESS_SPRUCE_CHEST = REGISTRY.register("darkness_spruce_chest", () -> new DarknessSpruceChestBlock());
	/**
	 * Like the log, wood and planks entries around it, this is a plain Block of wood material.
	 */
	public static final RegistryObject<Block> DARKNESS_SPRUCE_FENCE = REGISTRY.register("darkness_spruce_fence", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.WOOD)));
	public static final RegistryObject<Block> DARKNESS_SPRUCE_LOG = REGISTRY.register("darkness_spruce_log", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.WOOD)));
	public static final RegistryObject<Block> DARKNESS_SPRUCE_PLANKS = REGISTRY.register("darkness_spruce_planks", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.WOOD)));
	public static final RegistryObject<Block> DARKNESS_SPRUCE_WOOD = REGISTRY.register("darkness_spruce_wood", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.WOOD)));
	public static final RegistryObject<Block> DARKNITE = REGISTRY.register("darknite", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));
	public static final RegistryObject<Block> DARKNITE_BRICKS = REGISTRY.register("darknite_bricks", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));
	/**
	 * Its class also supplies the render-layer call made from ClientSideHandler.
	 */
	public static final RegistryObject<Block> DRIED_SWAMP_BUSH = REGISTRY.register("dried_swamp_bush", () -> new DriedSwampBushBlock());
	public static final RegistryObject<Block> DUST_BLOCK = REGISTRY.register("dust_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.SAND)));
	/**
	 * plant() gives this entry the same placement check as the flower-like entries, but with stone
	 * material.
	 */
	public static final RegistryObject<Block> ERIDIUM_CLASTER = REGISTRY.register("eridium_claster", () -> plant(Material.STONE));
	public static final RegistryObject<Block> FIREFLIES_OAK_LOG = REGISTRY.register("fireflies_oak_log", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.WOOD)));
	public static final RegistryObject<Block> GRAMITE_ORE = REGISTRY.register("gramite_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));
	/**
	 * A plain leaves-material Block with no per-tick procedure, unlike BUSHY_GRAPE_AZALEA_LEAVES.
	 */
	public static final RegistryObject<Block> GRAPE_AZALEA_LEAVES = REGISTRY.register("grape_azalea_leaves", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.LEAVES)));
	public static final RegistryObject<Block> LAPIS_LAZULI_SWAMP_ORE = REGISTRY.register("lapis_lazuli_swamp_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));
	/**
	 * The short lavender uses plant(), while TALL_LAVENDER has its own BushBlock subclass with a
	 * player-break procedure.
	 */
	public static final RegistryObject<Block> LAVENDER = REGISTRY.register("lavender", () -> plant(Material.f_76300_));
	/**
	 * The three lighted-vine entries are plain f_76300_-material blocks. Nothing here links the
	 * plain and active variants.
	 */
	public static final RegistryObject<Block> LIGHTED_VINE = REGISTRY.register("lighted_vine", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> LIGHTED_VINE_2 = REGISTRY.register("lighted_vine_2", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> LIGHTED_VINE_ACTIVE = REGISTRY.register("lighted_vine_active", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	/**
	 * Both mushroom variants share plant() and are otherwise independent entries.
	 */
	public static final RegistryObject<Block> LIGHT_MUSHROOMS = REGISTRY.register("light_mushrooms", () -> plant(Material.f_76300_));
	public static final RegistryObject<Block> LIGHT_MUSHROOMS_DISABLE = REGISTRY.register("light_mushrooms_disable", () -> plant(Material.f_76300_));
	public static final RegistryObject<Block> MOSSY_DARKNESS_SPRUCE_PLANKS = REGISTRY.register("mossy_darkness_spruce_planks", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.WOOD)));
	public static final RegistryObject<Block> SAND_OF_MISSING = REGISTRY.register("sand_of_missing", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.SAND)));
	/**
	 * A plant() block with sand material, so it also goes through the placement check in m_7898_.
	 */
	public static final RegistryObject<Block> SAND_OF_MISSING_LAYER = REGISTRY.register("sand_of_missing_layer", () -> plant(Material.SAND));
	public static final RegistryObject<Block> SWAMP_BLACK_SOIL = REGISTRY.register("swamp_black_soil", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.DIRT)));
	public static final RegistryObject<Block> SWAMP_DIRT = REGISTRY.register("swamp_dirt", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.DIRT)));
	public static final RegistryObject<Block> SWAMP_MUD = REGISTRY.register("swamp_mud", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.DIRT)));
	public static final RegistryObject<Block> SWAMP_SAND = REGISTRY.register("swamp_sand", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.SAND)));
	public static final RegistryObject<Block> SWAMP_SEAWEED = REGISTRY.register("swamp_seaweed", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
	public static final RegistryObject<Block> SWAMP_SLIMY_ORE = REGISTRY.register("swamp_slimy_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));
	public static final RegistryObject<Block> SWAMP_SOIL = REGISTRY.register("swamp_soil", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.DIRT)));
	public static final RegistryObject<Block> SWAMP_STONE = REGISTRY.register("swamp_stone", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));
	public static final RegistryObject<Block> SWAMP_TERRACOTA = REGISTRY.register("swamp_terracota", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));
	public static final RegistryObject<Block> TALL_LAVENDER = REGISTRY.register("tall_lavender", () -> new TallLavenderBlock());
	/**
	 * Configured exactly like SAND_OF_MISSING above: a plain sand-material Block.
	 */
	public static final RegistryObject<Block> TRAP_SAND_OF_MISSING = REGISTRY.register("trap_sand_of_missing", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.SAND)));
	public static final RegistryObject<Block> YTERIAS_SAPPHIRE_ORE = REGISTRY.register("yterias_sapphire_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.STONE)));

	/**
	 * The patch plants: each stands only on a block with a sturdy top face.
	 */
	private static Block plant(Material material) {
		// Each call builds a new instance of one anonymous class, so every plant() entry is a
		// distinct Block with identical behaviour.
		return new Block(BlockBehaviour.Properties.m_60939_(material)) {
			@Override
			public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
				// The check ignores the plant's own state and looks only at pos.m_7495_(). The
				// state there must return true from m_60783_ for Direction.UP; otherwise the
				// result is false.
				return world.m_8055_(pos.m_7495_()).m_60783_(world, pos.m_7495_(), Direction.UP);
			}
		};
	}

	/**
	 * Subscribed on the mod event bus and only on the client, so the render-layer call never runs
	 * on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// DriedSwampBushBlock is the only block this handler configures.
			DriedSwampBushBlock.registerRenderLayer();
		}
	}
}
