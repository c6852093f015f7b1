// Stand-in for Minecraft 1.8's net.minecraft.init.Blocks: the vanilla blocks the mod uses, with their hardness.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block("air", Material.field_151579_a, 0);
	/**
	 * Sand, glass, snow, ice and the metal blocks all share one solid material here, unlike
	 * Minecraft, which gives each its own material.
	 */
	public static final Block field_150354_m = new Block("sand", Material.SOLID, 0.5F);
	public static final Block field_150359_w = new Block("glass", Material.SOLID, 0.3F);
	public static final Block field_150410_aZ = new Block("thinGlass", Material.SOLID, 0.3F);
	/** Stained glass pane, 16 colours by damage. */
	public static final Block field_150397_co = new Block("thinStainedGlass", Material.SOLID, 0.3F);
	public static final Block field_150339_S = new Block("blockIron", Material.SOLID, 5);
	public static final Block field_150451_bX = new Block("blockRedstone", Material.SOLID, 5);
	public static final Block field_150427_aO = new Block("portal", Material.PORTAL, -1);
	public static final Block field_150433_aE = new Block("snow", Material.SOLID, 0.2F);
	public static final Block field_150431_aC = new Block("snowLayer", Material.SOLID, 0.1F);
	public static final Block field_150432_aD = new Block("ice", Material.SOLID, 0.5F);
	public static final Block field_150403_cj = new Block("icePacked", Material.SOLID, 0.5F);
	public static final Block field_150480_ab = new Block("fire", Material.FIRE, 0);
	public static final Block WATER = new Block("water", Material.field_151586_h, 100);
	public static final Block LAVA = new Block("lava", Material.field_151587_i, 100);
}
