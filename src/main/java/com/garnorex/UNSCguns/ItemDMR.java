/*
 * A rifle whose stack value, read by func_77952_i and written by func_77964_b, doubles as its
 * magazine. Multiples of 16 from 0 to 224 are rounds ready to fire, 239 is empty, and odd values
 * below 239 are reload progress. func_77659_a spawns one EntityDMRRound where world.field_72995_K
 * is false, adds 16 and starts a per-player cooldown in readytimes. func_77663_a counts that
 * cooldown down and steps the reload while the item is selected.
 */
package com.garnorex.UNSCguns;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemDMR extends Item
{	
	/**
	 * Keys are the player name, or the name plus "_Client" when world.field_72995_K is set, so
	 * both sides share one map without clashing; a missing key counts as ready.
	 */
	ConcurrentHashMap<String, Integer> readytimes = new ConcurrentHashMap<String, Integer>();
	
	public ItemDMR(String name)
	{
		this.func_77637_a( CreativeTabs.field_78037_j );
		this.func_77655_b("garnorex_unscguns_"+name);
		this.func_77656_e(241);
		field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		// Without field_75098_d the value must be a multiple of 16 no higher than 224, so 239 and
		// every odd reload value block firing.
		if( ( player.field_71075_bZ.field_75098_d || ( itemstack.func_77952_i() % 16 == 0 && itemstack.func_77952_i() <= 224 ) ) && (  !player.func_70051_ag() || player.field_71075_bZ.field_75100_b  ) ){
			
			if(  !world.field_72995_K  &&  ( ! readytimes.containsKey( player.func_70005_c_() )  ||  readytimes.get( player.func_70005_c_() ).intValue() <= 0 )  ){
				
				world.func_72838_d(new EntityDMRRound(world, player));
				
				readytimes.put(player.func_70005_c_(), 8);
				
				// Fifteen shots take the value from 0 to 240, which the check below turns into 239
				// while handing back an emptied DMRMag at 240.
				itemstack.func_77972_a(16, player);
				world.func_72956_a(player, "garnorex_unscguns:dmr.fire", 1F, 1F);
				
				// With func_70447_i at -1 the magazine is dropped as an EntityItem at the player's
				// position instead of added through func_70441_a.
				if( itemstack.func_77952_i() > 224 ){
					itemstack.func_77964_b(239);
					if( player.field_71071_by.func_70447_i() == -1 ){
				        if( !world.field_72995_K  &&  !world.restoringBlockSnapshots ) {
					        ItemStack item = new ItemStack(UNSCguns.DMRMag, 1, 240);
					        EntityItem entityitem = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, item);
					        entityitem.func_174869_p();
					        world.func_72838_d(entityitem);
					    }
					} else {
						player.field_71071_by.func_70441_a(new ItemStack(UNSCguns.DMRMag, 1, 240));
					}
				}
				
			}else if(  world.field_72995_K  &&  ( ! readytimes.containsKey( player.func_70005_c_()+"_Client" )  ||  readytimes.get( player.func_70005_c_()+"_Client" ).intValue() <= 0 )  ){
				
				player.field_70125_A -= .3;//Recoil
				readytimes.put( player.func_70005_c_()+"_Client", 8 );
				
			}
			
		}
		
		return itemstack;
	}
	
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
	{
		// Assumes the holder is an EntityPlayer; any other entity throws ClassCastException here.
		EntityPlayer player = (EntityPlayer)entity;
		
		if( selected ){
			
			// Cooldowns only tick down while selected, so switching away freezes them.
			if (  ! world.field_72995_K  &&  readytimes.containsKey( entity.func_70005_c_() )  ) {
				
				if(   readytimes.get( entity.func_70005_c_() ).intValue() > 0   ){
					readytimes.put( entity.func_70005_c_() , readytimes.get( entity.func_70005_c_() ).intValue() - 1 );
				}
				
			}else if(  world.field_72995_K  &&  readytimes.containsKey( entity.func_70005_c_()+"_Client" )  &&  readytimes.get( entity.func_70005_c_()+"_Client" ).intValue() > 0  ){
				readytimes.put( entity.func_70005_c_()+"_Client" , readytimes.get( entity.func_70005_c_()+"_Client" ).intValue() - 1 );
			}
			
			Item ammo = UNSCguns.DMRMag;
			// A multiple of 16 plus one is never divisible by 6 anywhere in 0 to 224, so only odd
			// values start this branch: 239 gives 240, then 233, 227 and onward.
			if( (   new CommonFunctions().invContainsDamageParams( ammo, 0, 224, player.field_71071_by ) || player.field_71075_bZ.field_75098_d   )  &&  (  !player.func_70051_ag() || player.field_71075_bZ.field_75100_b  )  &&  (itemstack.func_77952_i() + 1) % 6 == 0 ){//(itemstack.func_77952_i() + 1) % 6 == 0...Every 6 loops, have it reload
				int damage = ( getDamage(itemstack)-6 );
				
				UNSCguns.handleZoom((short) 1);
				
				if( itemstack.func_77952_i() == 239 ){
					world.func_72956_a(entity, "garnorex_unscguns:dmr.reload", 1F, 1F);
				}
				// Odd minus 6 stays odd and never lands on a multiple of 16, so the chain runs 40
				// calls from 239 to -1, where consumeInvItemDamageParams supplies the new value.
				itemstack.func_77964_b( damage );
				if( damage == -1 && !player.field_71075_bZ.field_75098_d ){//Consume ammo
					itemstack.func_77964_b(
						new CommonFunctions().consumeInvItemDamageParams( ammo, 0, 224, player.field_71071_by )
					);
				}
			}else if( itemstack.func_77952_i() % 16 != 0 ){
				itemstack.func_77964_b(239);
			}
			
		}else if( itemstack.func_77952_i() % 16 != 0 ){
			itemstack.func_77964_b(239);
		}
		
		// The startZoom / 3 level and the DMR and LaserCannon names tie this zoom release to those
		// two guns; on the client, with zoom on at that level and neither gun held, handleZoom is
		// called.
		boolean notHoldingGun =  player.func_71045_bC() == null || ( !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_DMR") && !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_LaserCannon") );
        if( world.field_72995_K  &&  !selected  &&  UNSCguns.zoom  &&  Minecraft.func_71410_x().field_71474_y.field_74334_X == (UNSCguns.startZoom / 3F)  &&  notHoldingGun ){
        	UNSCguns.handleZoom((short) 1);
        }
	}
	
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
		// Zoom is released only if the dropped stack is the held one; returning true lets the drop
		// go ahead.
		if( player.func_71045_bC() == item  &&  UNSCguns.zoom ){
			UNSCguns.handleZoom((short) 1);
		}
        return true;
    }
	
}
