// Stand-in for Minecraft 1.18.2 / Forge: the vanilla blocks the project names, not the real class.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
	public static final List<Block> VANILLA = new ArrayList<>();
	public static final Block f_50016_ = register("air", Material.AIR);
	public static final Block f_50069_ = register("stone", Material.STONE);
	public static final Block f_50122_ = register("granite", Material.STONE);
	public static final Block f_50228_ = register("diorite", Material.STONE);
	public static final Block f_50334_ = register("andesite", Material.STONE);
	public static final Block GRASS_BLOCK = register("grass_block", Material.DIRT);
	public static final Block DIRT = register("dirt", Material.DIRT);
	public static final Block BEDROCK = register("bedrock", Material.STONE);
	public static final Block f_49990_ = register("water", Material.WATER);
	public static final Block f_49995_ = register("gold_ore", Material.STONE);
	public static final Block f_49996_ = register("iron_ore", Material.STONE);
	public static final Block f_49997_ = register("coal_ore", Material.STONE);
	public static final Block f_49999_ = register("oak_log", Material.WOOD);
	public static final Block f_50000_ = register("spruce_log", Material.WOOD);
	public static final Block f_50004_ = register("dark_oak_log", Material.WOOD);
	public static final Block f_50059_ = register("lapis_ore", Material.STONE);
	public static final Block f_50085_ = register("spawner", Material.STONE);
	public static final Block f_50089_ = register("diamond_ore", Material.STONE);
	public static final Block f_50173_ = register("redstone_ore", Material.STONE);
	public static final Block f_50264_ = register("emerald_ore", Material.STONE);
	public static final Block f_50483_ = register("dark_oak_fence", Material.WOOD);
	public static final Block f_50745_ = register("dark_oak_planks", Material.WOOD);
	public static final Block f_152470_ = register("azalea_leaves", Material.LEAVES);
	public static final Block f_152471_ = register("flowering_azalea_leaves", Material.LEAVES);
	public static final Block f_152496_ = register("tuff", Material.STONE);

	private static Block register(String id, Material material) {
		// Every block here is a plain Block with properties taken only from its material. So the
		// spawner gets no block entity, and the logs, fence, leaves and water lack the states and
		// behaviour of their vanilla classes.
		Block block = new Block(BlockBehaviour.Properties.m_60939_(material));
		block.setRegistryName(new ResourceLocation("minecraft", id));
		VANILLA.add(block);
		return block;
	}
}
