package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/*
 * Shotgun shell, the ammo loaded by the shotgun
 */
public class ItemShotgunShell extends Item {

	/**
	 * Ammo for the shotgun; each loaded shell removes one from the inventory.
	 */
	public ItemShotgunShell(String name) {

		this.func_77655_b("garnorex_unscguns_" + name);
		this.func_77637_a(CreativeTabs.field_78037_j);
		//Shells stack to 30
		this.field_77777_bU = 30;

	}


}
