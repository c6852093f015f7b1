/*
 * Crafting part with a stack limit chosen by the caller; the two-argument constructor uses
 * CreativeTabs.field_78035_l and the three-argument one uses the given tab.
 */
package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemPart extends Item
{
	
	public ItemPart(String name, int stackSize)
	{
		
		this.func_77655_b("garnorex_unscguns_"+name);
		
		this.func_77637_a( CreativeTabs.field_78035_l );
		
		field_77777_bU = stackSize;
	}
	
	public ItemPart(String name, int stackSize, CreativeTabs tab)
	{
		
		this.func_77655_b("garnorex_unscguns_"+name);
		
		this.func_77637_a( tab );
		
		field_77777_bU = stackSize;
	}
	
}
