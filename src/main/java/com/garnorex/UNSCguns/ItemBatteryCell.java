/*
 * Defines a plain item with no behaviour of its own, a prefixed name, a creative tab and a stack
 * size of one.
 */
package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemBatteryCell extends Item {
	
	public ItemBatteryCell(String name){
		this.func_77655_b("garnorex_unscguns_" + name);
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.field_77777_bU = 1;// set one only
	}

}
