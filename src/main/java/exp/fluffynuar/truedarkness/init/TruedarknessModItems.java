/*
 * Registers the mod's items on a Forge deferred register. There are standalone items, built either
 * from their own item classes or as plain Item objects, and one BlockItem for each listed block.
 * Each field calls REGISTRY.register with a supplier, so no item is constructed until item
 * registration runs; other code reaches an item through the returned RegistryObject. Block items
 * go through block, which reuses the block's registry path as the item name and looks the block up
 * only inside the supplier. Plain items and block items both pass TAB_TRUE_DARKNESS_ELEMENTARIY to
 * m_41491_ on their properties.
 */
package exp.fluffynuar.truedarkness.init;

import exp.fluffynuar.truedarkness.TruedarknessMod;
import exp.fluffynuar.truedarkness.item.AquamarineMirrorItem;
import exp.fluffynuar.truedarkness.item.CoffeeItem;
import exp.fluffynuar.truedarkness.item.DistabilizatorItem;
import exp.fluffynuar.truedarkness.item.DriedSwampKelpItem;
import exp.fluffynuar.truedarkness.item.ForgeteelHoeItem;
import exp.fluffynuar.truedarkness.item.ForgeteelIngotItem;
import exp.fluffynuar.truedarkness.item.ForgeteelPickaxeItem;
import exp.fluffynuar.truedarkness.item.ForgeteelShardItem;
import exp.fluffynuar.truedarkness.item.ForgeteelShovelItem;
import exp.fluffynuar.truedarkness.item.ForgeteelSwordItem;
import exp.fluffynuar.truedarkness.item.FruitTeaItem;
import exp.fluffynuar.truedarkness.item.GardenSkrezhalPartItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TruedarknessModItems {
	/**
	 * Deferred register for items in the TruedarknessMod.MODID namespace; it must be initialized
	 * before the fields below, which register into it as static initializers run in order, and
	 * each name registered into it must be distinct.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, TruedarknessMod.MODID);
	/**
	 * Items with their own class are constructed with no arguments, so any properties they have
	 * are chosen inside those classes, not here.
	 */
	public static final RegistryObject<Item> AQUAMARINE_MIRROR = REGISTRY.register("aquamarine_mirror", () -> new AquamarineMirrorItem());
	/**
	 * Plain items carry only base Item behaviour. Each gets a fresh Item whose new Properties
	 * object is passed through m_41491_ with TAB_TRUE_DARKNESS_ELEMENTARIY. A new Properties is
	 * built on every supplier call, so no two items share one.
	 */
	public static final RegistryObject<Item> CLEANING_SOLUTION = REGISTRY.register("cleaning_solution",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	public static final RegistryObject<Item> COFFEE = REGISTRY.register("coffee", () -> new CoffeeItem());
	public static final RegistryObject<Item> CUP = REGISTRY.register("cup",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	public static final RegistryObject<Item> DISTABILIZATOR = REGISTRY.register("distabilizator", () -> new DistabilizatorItem());
	public static final RegistryObject<Item> DRIED_SWAMP_KELP = REGISTRY.register("dried_swamp_kelp", () -> new DriedSwampKelpItem());
	public static final RegistryObject<Item> ERIDIUM_SHARD = REGISTRY.register("eridium_shard",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	public static final RegistryObject<Item> FIRENITE_SCRAP = REGISTRY.register("firenite_scrap",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	public static final RegistryObject<Item> FORGETEEL_HOE = REGISTRY.register("forgeteel_hoe", () -> new ForgeteelHoeItem());
	public static final RegistryObject<Item> FORGETEEL_INGOT = REGISTRY.register("forgeteel_ingot", () -> new ForgeteelIngotItem());
	public static final RegistryObject<Item> FORGETEEL_PICKAXE = REGISTRY.register("forgeteel_pickaxe", () -> new ForgeteelPickaxeItem());
	public static final RegistryObject<Item> FORGETEEL_SHARD = REGISTRY.register("forgeteel_shard", () -> new ForgeteelShardItem());
	public static final RegistryObject<Item> FORGETEEL_SHOVEL = REGISTRY.register("forgeteel_shovel", () -> new ForgeteelShovelItem());
	public static final RegistryObject<Item> FORGETEEL_SWORD = REGISTRY.register("forgeteel_sword", () -> new ForgeteelSwordItem());
	public static final RegistryObject<Item> FRUIT_TEA = REGISTRY.register("fruit_tea", () -> new FruitTeaItem());
	public static final RegistryObject<Item> GARDEN_SKREZHAL_PART = REGISTRY.register("garden_skrezhal_part", () -> new GardenSkrezhalPartItem());
	public static final RegistryObject<Item> GLASS_BOTTLE_CORRUPT = REGISTRY.register("glass_bottle_corrupt",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	public static final RegistryObject<Item> LAVENDER_PETAL = REGISTRY.register("lavender_petal",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	public static final RegistryObject<Item> RAW_ERIDIUM_METAL = REGISTRY.register("raw_eridium_metal",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	public static final RegistryObject<Item> RAW_FIRENITE = REGISTRY.register("raw_firenite",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	public static final RegistryObject<Item> RAW_FORGETEEL = REGISTRY.register("raw_forgeteel",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	public static final RegistryObject<Item> SOUL_IN_GLASS_BOTTLE = REGISTRY.register("soul_in_glass_bottle",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	public static final RegistryObject<Item> YTERIAS_SAPPHIRE = REGISTRY.register("yterias_sapphire",
			() -> new Item(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY)));
	/**
	 * From here on every item is a BlockItem made by block. Reading
	 * TruedarknessModBlocks.BLACKSMITE_FORGE first initializes TruedarknessModBlocks, so each
	 * RegistryObject passed in already exists even though its block is not yet built.
	 */
	public static final RegistryObject<Item> BLACKSMITE_FORGE = block(TruedarknessModBlocks.BLACKSMITE_FORGE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> BUSHY_GRAPE_AZALEA_LEAVES = block(TruedarknessModBlocks.BUSHY_GRAPE_AZALEA_LEAVES, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> COBBLED_DARKNITE = block(TruedarknessModBlocks.COBBLED_DARKNITE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> CORRUPT = block(TruedarknessModBlocks.CORRUPT, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> CVETALIY_ORE = block(TruedarknessModBlocks.CVETALIY_ORE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> DARKNESS_SPRUCE_CHEST = block(TruedarknessModBlocks.DARKNESS_SPRUCE_CHEST, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> DARKNESS_SPRUCE_FENCE = block(TruedarknessModBlocks.DARKNESS_SPRUCE_FENCE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> DARKNESS_SPRUCE_LOG = block(TruedarknessModBlocks.DARKNESS_SPRUCE_LOG, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> DARKNESS_SPRUCE_PLANKS = block(TruedarknessModBlocks.DARKNESS_SPRUCE_PLANKS, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> DARKNESS_SPRUCE_WOOD = block(TruedarknessModBlocks.DARKNESS_SPRUCE_WOOD, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> DARKNITE = block(TruedarknessModBlocks.DARKNITE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> DARKNITE_BRICKS = block(TruedarknessModBlocks.DARKNITE_BRICKS, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> DRIED_SWAMP_BUSH = block(TruedarknessModBlocks.DRIED_SWAMP_BUSH, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> DUST_BLOCK = block(TruedarknessModBlocks.DUST_BLOCK, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> ERIDIUM_CLASTER = block(TruedarknessModBlocks.ERIDIUM_CLASTER, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> FIREFLIES_OAK_LOG = block(TruedarknessModBlocks.FIREFLIES_OAK_LOG, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> GRAMITE_ORE = block(TruedarknessModBlocks.GRAMITE_ORE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> GRAPE_AZALEA_LEAVES = block(TruedarknessModBlocks.GRAPE_AZALEA_LEAVES, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> LAPIS_LAZULI_SWAMP_ORE = block(TruedarknessModBlocks.LAPIS_LAZULI_SWAMP_ORE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> LAVENDER = block(TruedarknessModBlocks.LAVENDER, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> LIGHTED_VINE = block(TruedarknessModBlocks.LIGHTED_VINE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> LIGHTED_VINE_2 = block(TruedarknessModBlocks.LIGHTED_VINE_2, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> LIGHTED_VINE_ACTIVE = block(TruedarknessModBlocks.LIGHTED_VINE_ACTIVE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> LIGHT_MUSHROOMS = block(TruedarknessModBlocks.LIGHT_MUSHROOMS, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> LIGHT_MUSHROOMS_DISABLE = block(TruedarknessModBlocks.LIGHT_MUSHROOMS_DISABLE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> MOSSY_DARKNESS_SPRUCE_PLANKS = block(TruedarknessModBlocks.MOSSY_DARKNESS_SPRUCE_PLANKS, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SAND_OF_MISSING = block(TruedarknessModBlocks.SAND_OF_MISSING, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SAND_OF_MISSING_LAYER = block(TruedarknessModBlocks.SAND_OF_MISSING_LAYER, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SWAMP_BLACK_SOIL = block(TruedarknessModBlocks.SWAMP_BLACK_SOIL, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SWAMP_DIRT = block(TruedarknessModBlocks.SWAMP_DIRT, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SWAMP_MUD = block(TruedarknessModBlocks.SWAMP_MUD, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SWAMP_SAND = block(TruedarknessModBlocks.SWAMP_SAND, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SWAMP_SEAWEED = block(TruedarknessModBlocks.SWAMP_SEAWEED, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SWAMP_SLIMY_ORE = block(TruedarknessModBlocks.SWAMP_SLIMY_ORE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SWAMP_SOIL = block(TruedarknessModBlocks.SWAMP_SOIL, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SWAMP_STONE = block(TruedarknessModBlocks.SWAMP_STONE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> SWAMP_TERRACOTA = block(TruedarknessModBlocks.SWAMP_TERRACOTA, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> TALL_LAVENDER = block(TruedarknessModBlocks.TALL_LAVENDER, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	public static final RegistryObject<Item> TRAP_SAND_OF_MISSING = block(TruedarknessModBlocks.TRAP_SAND_OF_MISSING, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);
	/**
	 * Last block item; a block in TruedarknessModBlocks without a matching line here gets no item
	 * form from this class.
	 */
	public static final RegistryObject<Item> YTERIAS_SAPPHIRE_ORE = block(TruedarknessModBlocks.YTERIAS_SAPPHIRE_ORE, TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY);

	/**
	 * Registers a BlockItem under the block's own name: the item id path is copied from
	 * block.getId().getPath(). A block registered as x therefore yields an item x in this
	 * register's namespace. getId is usable immediately because a RegistryObject knows its name
	 * before its object is created.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// block.get() stays inside the lambda. At field initialization the block is not registered
		// yet and get() would fail, but by the time items are registered Forge has already
		// registered blocks. The tab argument is passed to m_41491_ for each BlockItem built.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
