/*
 * Defines a plain item with a prefixed name in a creative tab, keeping the default stack size.
 */
package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemCaselessBullet extends Item {
	
	public ItemCaselessBullet(String name){
		this.func_77655_b("garnorex_unscguns_" + name);
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

}
