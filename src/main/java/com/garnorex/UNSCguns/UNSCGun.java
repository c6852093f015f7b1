/*
 * Gives gun items a shared reload hook that does nothing unless a subclass overrides it.
 */
package com.garnorex.UNSCguns;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class UNSCGun extends Item {

	public void reload(ItemStack itemstack, EntityPlayer player) {}
	
}
