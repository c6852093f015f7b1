/*
 * A charged laser. func_77659_a starts a hold of func_77626_a's 50 through player.func_71008_a,
 * with EnumAction.BOW as the action. func_77654_b fires a burst and adds 25 to the stack value.
 * chargers counts each player's charge on the server to time the stage sounds, and shooters holds
 * the burst shots still to be spawned by func_77663_a.
 */
package com.garnorex.UNSCguns;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemLaserCannon extends Item
{
	
	ConcurrentHashMap<String, Integer> shooters = new ConcurrentHashMap<String, Integer>();
	ConcurrentHashMap<String, Integer> chargers = new ConcurrentHashMap<String, Integer>();
	
	public ItemLaserCannon(String name)
	{
		super();
		
		this.func_77637_a( CreativeTabs.field_78037_j );
		
		this.func_77655_b("garnorex_unscguns_"+name);
		
		this.func_77656_e(101);
	
		field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		
	     // Without field_75098_d the value must stay below func_77612_l() - 1, so a stack at or
	     // past that limit cannot start charging.
	     if( player.field_71075_bZ.field_75098_d || itemstack.func_77952_i()  < ( this.func_77612_l() - 1 ) ) {
	        player.func_71008_a(itemstack, this.func_77626_a(itemstack));
	        world.func_72956_a(player, "garnorex_unscguns:lzr.charge.one", 1F, 1F);
	        
	        // A value of 1 marks the charge as active; func_77663_a counts up from here and
	        // func_77615_a writes 0.
	        chargers.put( player.func_70005_c_() , 1 );
	     }
		
		return itemstack;
	}
	
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected){
		
		if( ! world.field_72995_K ) {
			
			if( selected ){
				
				// Burst shots spawn only while selected, so switching slots pauses the remaining
				// count without losing it.
				if(  shooters.containsKey( entity.func_70005_c_() ) && shooters.get( entity.func_70005_c_() ).intValue() > 0  ){
					
					world.func_72838_d(new EntityLaser(world, (EntityPlayer)entity));
					shooters.put( entity.func_70005_c_() , shooters.get( entity.func_70005_c_() ).intValue() -1 );
					
				}
				
			}
			
			// Counts whether or not the item is selected: stage two sounds when the count reaches
			// 20, 19 calls after the start, and stage three at 39; counting goes on past that
			// until func_77615_a resets it.
			if(  chargers.containsKey( entity.func_70005_c_() ) && chargers.get( entity.func_70005_c_() ).intValue() > 0  ){
				
				chargers.put( entity.func_70005_c_() , chargers.get( entity.func_70005_c_() ).intValue() +1 );
				
				if( chargers.get( entity.func_70005_c_() ).intValue() == 20 ){
					world.func_72956_a(entity, "garnorex_unscguns:lzr.charge.two", 1F, 1F);
				}else if( chargers.get( entity.func_70005_c_() ).intValue() == 39 ){
					world.func_72956_a(entity, "garnorex_unscguns:lzr.charge.three", 1F, 1F);
				}
				
			}
			
		}
		
		EntityPlayer player = (EntityPlayer)entity;
		
		boolean notHoldingGun =  player.func_71045_bC() == null || ( !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_DMR") && !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_LaserCannon") );
        // Same zoom release as the DMR, tied to startZoom / 3 and the DMR and LaserCannon names.
        if( world.field_72995_K  &&  !selected  &&  UNSCguns.zoom  &&  Minecraft.func_71410_x().field_71474_y.field_74334_X == (UNSCguns.startZoom / 3F)  &&  notHoldingGun ){
        	UNSCguns.handleZoom((short) 1);
        }
		
	}
	
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft){
    	
    	// Zeroing stops the counting in func_77663_a, so the next charge plays its stage sounds
    	// from 1 again.
    	chargers.put( player.func_70005_c_() , 0 );
    	
    }
	
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
		
		// One laser now and six more over the next six ticks, seven in total, counted on the
		// server alone.
		if( ! world.field_72995_K ){
			shooters.put( player.func_70005_c_() , 6 );
			world.func_72838_d(new EntityLaser(world, player));
		}
		// The 25 added and the fire sound run on both sides, unlike the laser spawn, which happens
		// only on the server.
		stack.func_77972_a(25, player);
        world.func_72956_a(player, "garnorex_unscguns:lzr.fire", 1F, 1F);
		
		return stack;
    }
    
    public EnumAction func_77661_b(ItemStack stack){
    	return EnumAction.BOW;
    }
    
    public int func_77626_a(ItemStack stack){
    	return 50;
    }
	
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
		if( player.func_71045_bC() == item  &&  UNSCguns.zoom ){
			UNSCguns.handleZoom((short) 1);
		}
        return true;
    }
	
}
