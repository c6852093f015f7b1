// Stand-in for Minecraft 1.8's net.minecraft.block.Block: a material, a hardness and one default state.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class Block {
	public final Material material;
	private final float hardness;
	/** Host side: the item a stack of this block holds. */
	public final Item item;
	private final IBlockState defaultState = new IBlockState() {
		public Block func_177230_c() {
			return Block.this;
		}
	};

	public Block(String name, Material material, float hardness) {
		this.material = material;
		this.hardness = hardness;
		this.item = new Item().func_77655_b(name);
	}

	public IBlockState func_176223_P() {
		return defaultState;
	}

	public float func_176195_g(World world, BlockPos pos) {
		return hardness;
	}
}
