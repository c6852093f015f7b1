package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/*
 * Bullet for the sniper rifle
 */
public class ItemSniperBullet extends Item {

	/**
	 * Ammo for sniper mags; each right-click on a mag uses one.
	 */
	public ItemSniperBullet(String name) {
		//Initializes item with stack size of 24
		this.func_77655_b("garnorex_unscguns_" + name);
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.field_77777_bU = 24;

	}


}
