/*
 * Pistol bullet item with a prefixed name and a creative tab; it stacks to 40 and has no behavior
 * of its own.
 */
package com.garnorex.UNSCguns;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemPistolBullet extends Item
{
	
	public ItemPistolBullet(String name)
	{
		
		this.func_77655_b("garnorex_unscguns_"+name);
		this.func_77637_a(  CreativeTabs.field_78037_j  );
		field_77777_bU = 40;
		
	}
	
}
