/*
 * A single subtyped bullet item whose damage value picks a variant from name; its name method
 * returns func_77658_a plus a dot and that variant, and the creative list gets one stack per
 * variant.
 */
package com.garnorex.UNSCguns;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

public class ItemRifleBullets extends Item {
	private String[] name = new String[] { "7.62x51mm", "9.5x40mm" };
	
	public ItemRifleBullets() {
		super();
		this.func_77655_b("garnorex_unscguns_RifleBullet");
		this.func_77627_a(true);
		this.func_77637_a(CreativeTabs.field_78037_j);
	}
	
	public String func_77667_c(ItemStack itemstack) {
		// Clamps the value to 0..1 so the array read stays in bounds, so damage 5 still uses index
		// 1.
		int i = MathHelper.func_76125_a(itemstack.func_77952_i(),0,this.name.length - 1);
		return super.func_77658_a()+"."+this.name[i];
	}
	
	public void func_150895_a(Item item,CreativeTabs creativetabs,List list) {
		for(int i = 0;i<this.name.length;i++) {
			list.add(new ItemStack(this,1,i));
		}
	}
}
