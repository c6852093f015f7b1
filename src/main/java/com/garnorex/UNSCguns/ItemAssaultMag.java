/*
 * Defines a magazine item whose damage value counts spent ammo. Right-clicking it while that
 * damage is above 0 uses up one rifle-bullet item with damage 0 (nothing in creative mode) and
 * lowers the damage by 6.
 */
package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemAssaultMag extends Item {
	
	public ItemAssaultMag(String name){
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("garnorex_unscguns_" + name);// set name
		this.func_77656_e(193);// set durability
		this.field_77777_bU = 1;// one only
	}
	
	public ItemStack func_77659_a(ItemStack ite, World worl, EntityPlayer plyr){
		if ((plyr.field_71071_by.func_70431_c(new ItemStack(UNSCguns.rifleBullet, 1, 0)) || plyr.field_71075_bZ.field_75098_d) && ite.func_77952_i() > 0){// if items or creative
			if (!plyr.field_71075_bZ.field_75098_d){// if not creative
				new CommonFunctions().consumeInvItemDamageParams(UNSCguns.rifleBullet, 0, 0, plyr.field_71071_by);// consume item
			}
			// Six is the damage the assault rifle adds per shot, so an empty mag given back at 192
			// drops to 186 after one bullet.
			ite.func_77964_b(ite.func_77952_i() - 6);// add ammo
		}
		return ite;// return
	}

}
