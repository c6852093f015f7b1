/*
 * SAW magazine filled by use: when func_70431_c is true for a metadata-0 rifleBullet, or
 * field_75098_d is set, and the damage value is above 0, each use lowers the value by 10. Unless
 * field_75098_d is set, each use also consumes one bullet through consumeInvItemDamageParams.
 */
package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSAWMag extends Item {
	public ItemSAWMag(String name) {
		super();
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("garnorex_unscguns_"+name);
		this.func_77656_e(721);
		this.field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemstack,World world,EntityPlayer entityplayer){
		if((entityplayer.field_71071_by.func_70431_c(new ItemStack(UNSCguns.rifleBullet,1,0)) || entityplayer.field_71075_bZ.field_75098_d) && itemstack.func_77952_i()>0){
			if(!entityplayer.field_71075_bZ.field_75098_d){
				new CommonFunctions().consumeInvItemDamageParams(UNSCguns.rifleBullet,0,0,entityplayer.field_71071_by);
			}
			// Starting from 720, 72 uses bring the value to 0.
			itemstack.func_77964_b(itemstack.func_77952_i() - 10);
		}
		return itemstack;
	}
}
