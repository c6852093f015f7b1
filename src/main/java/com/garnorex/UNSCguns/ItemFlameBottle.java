/*
 * Item with no behavior of its own: it sets a prefixed name, a creative tab, func_77656_e(201) and
 * a stack limit of one.
 */
package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemFlameBottle extends Item
{
	
	public ItemFlameBottle( String name)
	{
		super();
		
		this.func_77637_a( CreativeTabs.field_78037_j );
		
		this.func_77655_b("garnorex_unscguns_"+name);
		
		this.func_77656_e(201);
	
		field_77777_bU = 1;
	}
	
}
