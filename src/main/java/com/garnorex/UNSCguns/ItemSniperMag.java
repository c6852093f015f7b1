package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/*
 * Clip for the sniper rifle, can hold 4 shots
 */
public class ItemSniperMag extends Item {

	public ItemSniperMag(String name) {
		//Initializes with stack size of 1
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("garnorex_unscguns_" + name);
		//This item is essentially like the sniper rifle in this regard - tracks the number of bullets in the item using its damage
		//Max damage here is 81
		this.func_77656_e(81);
		this.field_77777_bU = 1;



	}
	/**
	 * Each load takes 20 damage off: 80 (empty) to 60, 40, 20, then 0 (four rounds). At 0 nothing
	 * is loaded and no bullet is taken.
	 */
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)    {
		//If the player has a sniper bullet or is in creative mode, and the mag isn't full (damage > 0)
		if ((player.field_71071_by.func_146028_b(UNSCguns.sniperBullet) || player.field_71075_bZ.field_75098_d) && itemstack.func_77952_i() > 0) {
			
			//Take away the bullet ammo if not in creative mode
			if (!player.field_71075_bZ.field_75098_d)
				player.field_71071_by.func_146026_a(UNSCguns.sniperBullet);
			//Loads one bullet into the mag: less damaged, therefore more full
			itemstack.func_77964_b(itemstack.func_77952_i() - 20);
		}
		
		return itemstack;
		
	}
	
	
}
