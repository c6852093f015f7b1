// Stand-in for Minecraft 1.8's net.minecraft.item.ItemStack: an item, a count and a damage.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public final class ItemStack {
	public int field_77994_a;
	private final Item item;
	int itemDamage;

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int damage) {
		this.item = item;
		this.field_77994_a = count;
		func_77964_b(damage);
	}

	public ItemStack(Block block) {
		this(block.item, 1, 0);
	}

	public ItemStack(Block block, int count) {
		this(block.item, count, 0);
	}

	public ItemStack(Block block, int count, int damage) {
		this(block.item, count, damage);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77952_i() {
		return item.getDamage(this);
	}

	/** A damage below 0 is stored as 0. */
	public void func_77964_b(int damage) {
		itemDamage = Math.max(0, damage);
	}

	public String func_77977_a() {
		return item.func_77667_c(this);
	}

	/**
	 * Damages the stack: nothing for a creative player or an item without max damage; a negative
	 * amount refills; past the max damage the stack breaks (one fewer, damage 0).
	 */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d || item.func_77612_l() <= 0)
			return;
		func_77964_b(itemDamage + amount);
		if (itemDamage > item.func_77612_l()) {
			field_77994_a--;
			itemDamage = 0;
		}
	}

	/** Host side: a new stack equal to this one. */
	public ItemStack copy() {
		return new ItemStack(item, field_77994_a, itemDamage);
	}

	@Override
	public String toString() {
		return field_77994_a + "x" + func_77977_a() + "@" + itemDamage;
	}
}
