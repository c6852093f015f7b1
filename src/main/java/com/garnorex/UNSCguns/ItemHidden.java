/*
 * Item that sets only its prefixed name, with no creative tab.
 */
package com.garnorex.UNSCguns;

import net.minecraft.item.Item;

public class ItemHidden extends Item
{
	
	public ItemHidden(String name)
	{
		
		this.func_77655_b("garnorex_unscguns_"+name);
		
	}
	
}
