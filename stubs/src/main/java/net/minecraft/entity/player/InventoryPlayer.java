// Stand-in for Minecraft 1.8's net.minecraft.entity.player.InventoryPlayer: the 36 main slots.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int currentItem;

	public void func_70299_a(int slot, ItemStack stack) {
		field_70462_a[slot] = stack;
	}

	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i] == null)
				return i;
		return -1;
	}

	/** Merges into equal stacks up to their limit, then fills empty slots; false when it does not fit. */
	public boolean func_70441_a(ItemStack stack) {
		int limit = stack.func_77973_b().getItemStackLimit();
		for (ItemStack s : field_70462_a)
			if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77952_i() == stack.func_77952_i()) {
				int moved = Math.min(stack.field_77994_a, limit - s.field_77994_a);
				if (moved > 0) {
					s.field_77994_a += moved;
					stack.field_77994_a -= moved;
				}
			}
		while (stack.field_77994_a > 0) {
			int slot = func_70447_i();
			// False whenever some is left over, even after part was stored, unlike Minecraft,
			// which returns true once any of the stack went in.
			if (slot < 0)
				return false;
			int moved = Math.min(stack.field_77994_a, limit);
			field_70462_a[slot] = new ItemStack(stack.func_77973_b(), moved, stack.func_77952_i());
			stack.field_77994_a -= moved;
		}
		return true;
	}

	public boolean func_146028_b(Item item) {
		for (ItemStack s : field_70462_a)
			if (s != null && s.func_77973_b() == item)
				return true;
		return false;
	}

	/** Takes one of the item; a slot left at 0 becomes empty. */
	public boolean func_146026_a(Item item) {
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) {
				if (--field_70462_a[i].field_77994_a <= 0)
					field_70462_a[i] = null;
				return true;
			}
		return false;
	}

	public boolean func_70431_c(ItemStack stack) {
		for (ItemStack s : field_70462_a)
			if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77952_i() == stack.func_77952_i())
				return true;
		return false;
	}

	public ItemStack getCurrentItem() {
		return field_70462_a[currentItem];
	}
}
