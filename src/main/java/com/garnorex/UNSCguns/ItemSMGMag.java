/*
 * SMG magazine filled by use: when func_146028_b is true for caselessBullet, or field_75098_d is
 * set, and the damage value is above 0, each use lowers the value by 16. Unless field_75098_d is
 * set, each use also passes one caselessBullet to func_146026_a.
 */
package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSMGMag extends Item {
	public ItemSMGMag(String name) {
		super();
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("garnorex_unscguns_"+name);
		this.func_77656_e(961);
		this.field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemstack,World world,EntityPlayer entityplayer){
		if((entityplayer.field_71071_by.func_146028_b(UNSCguns.caselessBullet) || entityplayer.field_71075_bZ.field_75098_d) && itemstack.func_77952_i()>0){
			if(!entityplayer.field_71075_bZ.field_75098_d){
				entityplayer.field_71071_by.func_146026_a(UNSCguns.caselessBullet);
			}
			// Starting from 960, 60 uses bring the value to 0, which the SMG accepts because it
			// reloads from mags at 0..944.
			itemstack.func_77964_b(itemstack.func_77952_i() - 16);
		}
		return itemstack;
	}
}
