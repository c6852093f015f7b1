/*
 * Magazine item refilled by use: when func_146028_b is true for pistolBullet, or field_75098_d is
 * set, and the damage value is above 0, each use lowers that value by 30 and, unless field_75098_d
 * is set, passes one pistolBullet to func_146026_a.
 */
package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPistolMag extends Item {
	public ItemPistolMag(String name) {
		super();
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("garnorex_unscguns_"+name);
		this.func_77656_e(241);
		this.field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemstack,World world,EntityPlayer entityplayer){
		if((entityplayer.field_71071_by.func_146028_b(UNSCguns.pistolBullet) || entityplayer.field_71075_bZ.field_75098_d) && itemstack.func_77952_i()>0){
			if(!entityplayer.field_71075_bZ.field_75098_d){
				entityplayer.field_71071_by.func_146026_a(UNSCguns.pistolBullet);
			}
			// For example, starting from 240 the value goes 210, 180 … 0 over eight uses, and at 0
			// the >0 test stops any further change.
			itemstack.func_77964_b(itemstack.func_77952_i() - 30);
		}
		return itemstack;
	}
}
