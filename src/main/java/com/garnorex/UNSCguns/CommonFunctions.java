package com.garnorex.UNSCguns;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Inventory helpers that look only at slots 0 to 35 of field_70462_a. Null slots and stacks with a
 * count of zero or less are skipped.
 */
public class CommonFunctions {
	
	//Uses metadata to check if an item is in an inventory
	public boolean inventoryContainsMeta(Item item, int meta, InventoryPlayer inv) {
		for (int i = 0; i < 36; i++) {
			if (inv.field_70462_a[i] != null) {
				if (inv.field_70462_a[i].func_77973_b() == item
						&& inv.field_70462_a[i].func_77952_i() == meta
						&& inv.field_70462_a[i].field_77994_a > 0) {
					return true;
				}
			}
		}
		return false;
	}
	
	//Uses metadata to take an item from an inventory
	public void takeItemFromPlayerInventory(Item item,int meta, InventoryPlayer inv) {
		for (int i = 0; i < 36; i++) {
			if (inv.field_70462_a[i] != null) {
				if (inv.field_70462_a[i].func_77973_b() == item
						&& inv.field_70462_a[i].func_77952_i() == meta
						&& inv.field_70462_a[i].field_77994_a > 0) {
					// Only the first matching slot loses one item. The stack is rebuilt from item,
					// count and meta alone, and a count that drops to 0 empties the slot.
					inv.func_70299_a(i, new ItemStack(item, inv.field_70462_a[i].field_77994_a - 1,meta));
					if (inv.field_70462_a[i].field_77994_a == 0) {
						inv.field_70462_a[i] = null;
					}
					break;
				}
			}
		}
	}
	
	//Checks if an item with damage between the two bounds is in an inventory
	public boolean invContainsDamageParams(Item item, int damage1, int damage2, InventoryPlayer inv) {
		int swap = 0;
		// Swaps the bounds so either order works, with both ends inclusive: (5, 2) checks damage 2
		// to 5.
		if(damage1 > damage2) {
			swap = damage1;
			damage1 = damage2;
			damage2 = swap;
		}
		for (int i = 0; i < 36; i++) {
			if (inv.field_70462_a[i] != null) {
				if (inv.field_70462_a[i].func_77973_b() == item
						&& inv.field_70462_a[i].field_77994_a > 0
						&& inv.field_70462_a[i].func_77952_i() >= damage1
						&& inv.field_70462_a[i].func_77952_i() <= damage2) {
					return true;
				}
			}
		}
		return false;
	}
	//Takes the lowest-damage item with damage between the two bounds from an inventory
	//Returns damage value of consumed item. If item does not exist, returns -1
	public int consumeInvItemDamageParams(Item item,int damage1, int damage2, InventoryPlayer inv) {
		int swap = 0;
		// Starts above any expected damage. The strict < means a tie goes to the lowest slot.
		int consumeDamage = 10000000;
		int consumeSlot = -1;
		if(damage1 > damage2) {
			swap = damage1;
			damage1 = damage2;
			damage2 = swap;
		}
		for (int i = 0; i < 36; i++) {
			if (inv.field_70462_a[i] != null) {
				if (inv.field_70462_a[i].func_77973_b() == item
						&& inv.field_70462_a[i].field_77994_a > 0
						&& inv.field_70462_a[i].func_77952_i() >= damage1
						&& inv.field_70462_a[i].func_77952_i() <= damage2) {
					if(inv.field_70462_a[i].func_77952_i() < consumeDamage) {
						consumeSlot = i;
						consumeDamage = inv.field_70462_a[i].func_77952_i();
					}
				}
			}
		}
		if(consumeSlot != -1) {
			inv.func_70299_a(consumeSlot, new ItemStack(item, inv.field_70462_a[consumeSlot].field_77994_a - 1,inv.field_70462_a[consumeSlot].func_77952_i()));
			if (inv.field_70462_a[consumeSlot].field_77994_a == 0) {
				inv.field_70462_a[consumeSlot] = null;
			}
				return consumeDamage;
		}
		return -1;
	}
}
