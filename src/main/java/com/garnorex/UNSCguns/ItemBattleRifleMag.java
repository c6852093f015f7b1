package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Damage 720 is empty. Each rifleBullet with damage 1 (the assault mag uses 0) lowers it by 20, so
 * an empty mag takes 36 refills. A full mag refuses.
 */
public class ItemBattleRifleMag extends Item {
	
	public ItemBattleRifleMag(String name){
		this.func_77637_a(CreativeTabs.field_78037_j);// set tab
		this.func_77655_b("garnorex_unscguns_" + name);// set name
		this.func_77656_e(721);// hold max ammo + 1
		this.field_77777_bU = 1;// only one
	}
	
	public ItemStack func_77659_a(ItemStack ite, World worl, EntityPlayer plyr){
		if ((plyr.field_71071_by.func_70431_c(new ItemStack(UNSCguns.rifleBullet, 1, 1)) || plyr.field_71075_bZ.field_75098_d) && ite.func_77952_i() > 0){// if items or creative
			if (!plyr.field_71075_bZ.field_75098_d){// if not creative
				new CommonFunctions().consumeInvItemDamageParams(UNSCguns.rifleBullet, 1, 1, plyr.field_71071_by);// consume items
			}
			ite.func_77964_b(ite.func_77952_i() - 20);// refill mag
		}
		return ite;
	}

}
