// Stand-in for Minecraft 1.8's net.minecraft.entity.item.EntityItem: a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	/** Host side: the stack, and the ticks before it can be picked up. */
	public final ItemStack stack;
	public int pickupDelay;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70105_a(0.25F, 0.25F);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	public void func_174869_p() {
		pickupDelay = 10;
	}
}
