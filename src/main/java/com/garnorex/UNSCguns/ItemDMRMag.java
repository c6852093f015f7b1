/*
 * A magazine whose value counts down toward 0, one step for each bullet loaded by a use.
 */
package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemDMRMag extends Item
{
	public ItemDMRMag(String name){
		super();
		
		this.func_77637_a( CreativeTabs.field_78037_j );
		
		this.func_77655_b("garnorex_unscguns_"+name);
		
		this.func_77656_e(241);
		
		field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		
		// Loads only while the value is above 0; each load takes one UNSCguns.rifleBullet unless
		// field_75098_d is set, and subtracts 16, so an empty magazine at 240 needs 15 loads to
		// reach 0.
		if( ( player.field_71071_by.func_70431_c(  new ItemStack( UNSCguns.rifleBullet, 1, 0 )  )  ||  player.field_71075_bZ.field_75098_d )  &&  itemstack.func_77952_i() > 0 ){
			
			if( ! player.field_71075_bZ.field_75098_d ){
				new CommonFunctions().consumeInvItemDamageParams(UNSCguns.rifleBullet, 0, 0, player.field_71071_by);
			}
			
			itemstack.func_77964_b( itemstack.func_77952_i() - 16 );
			
		}
		
		return itemstack;
	}
	
}
