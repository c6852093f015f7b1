/*
 * A pistol whose stack value is its magazine: multiples of 30 from 0 to 210 are ready rounds, 239
 * is empty, and odd values below 239 are reload progress. func_77659_a fires one jittered
 * EntityPistolRound, adds 30 and starts a 6-call cooldown, or applies recoil where
 * world.field_72995_K is set. func_77663_a counts cooldowns down and reloads in steps of 8 while
 * selected, and releases zoom tied to startZoom / 2.
 */
package com.garnorex.UNSCguns;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPistol extends Item
{
	
	/**
	 * Keys are the player name, or the name plus "_Client" where world.field_72995_K is set, so
	 * each side keeps its own cooldown.
	 */
	ConcurrentHashMap<String, Integer> readytimes = new ConcurrentHashMap<String, Integer>();
	Random randomizer = new Random();
	
	public ItemPistol(String name)
	{
		this.func_77637_a( CreativeTabs.field_78037_j );
		this.func_77655_b("garnorex_unscguns_"+name);
		this.func_77656_e(241);
		field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		if( ( player.field_71075_bZ.field_75098_d || ( itemstack.func_77952_i() % 30 == 0 && itemstack.func_77952_i() <= 210 ) ) && (  !player.func_70051_ag() || player.field_71075_bZ.field_75100_b  ) ){
			
			if(  !world.field_72995_K  &&  ( ! readytimes.containsKey( player.func_70005_c_() )  ||  readytimes.get( player.func_70005_c_() ).intValue() <= 0 )  ){
				
				EntityPistolRound round = new EntityPistolRound(world, player);
				// Each velocity axis gets a random extra in [-1/8, 1/8), so the rounds spread.
				round.func_70024_g(( randomizer.nextDouble()/4.0 )-(1.0/8.0), ( randomizer.nextDouble()/4.0 )-(1.0/8.0), ( randomizer.nextDouble()/4.0 )-(1.0/8.0));
				world.func_72838_d(round);
				
				readytimes.put(player.func_70005_c_(), 6);
				
				// Eight shots take the value from 0 to 240: 0, 30, up to 210 each fire, and 240
				// passes 210, so the stack becomes 239 and an emptied pistolMag at 240 comes back.
				itemstack.func_77972_a(30, player);
				world.func_72956_a(player, "garnorex_unscguns:pistol.fire", 1F, 1F);
				
				if( itemstack.func_77952_i() > 210 ){
					itemstack.func_77964_b(239);
					if( player.field_71071_by.func_70447_i() == -1 ){
				        if( !world.field_72995_K  &&  !world.restoringBlockSnapshots ) {
					        ItemStack item = new ItemStack(UNSCguns.pistolMag, 1, 240);
					        EntityItem entityitem = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, item);
					        entityitem.func_174869_p();
					        world.func_72838_d(entityitem);
					    }
					} else {
						player.field_71071_by.func_70441_a(new ItemStack(UNSCguns.pistolMag, 1, 240));
					}
				}
				
			}else if(  world.field_72995_K  &&  ( ! readytimes.containsKey( player.func_70005_c_()+"_Client" )  ||  readytimes.get( player.func_70005_c_()+"_Client" ).intValue() <= 0 )  ){
				
				player.field_70125_A -= 1.2;//Recoil
				readytimes.put( player.func_70005_c_()+"_Client", 6 );
				
			}
			
		}
		
		return itemstack;
	}
	
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
	{
		EntityPlayer player = (EntityPlayer)entity;
		
		if( selected ){
			
			if (  ! world.field_72995_K  &&  readytimes.containsKey( entity.func_70005_c_() )  ) {
				
				if(   readytimes.get( entity.func_70005_c_() ).intValue() > 0   ){
					readytimes.put( entity.func_70005_c_() , readytimes.get( entity.func_70005_c_() ).intValue() - 1 );
				}
				
			}else if(  world.field_72995_K  &&  readytimes.containsKey( entity.func_70005_c_()+"_Client" )  &&  readytimes.get( entity.func_70005_c_()+"_Client" ).intValue() > 0  ){
				readytimes.put( entity.func_70005_c_()+"_Client" , readytimes.get( entity.func_70005_c_()+"_Client" ).intValue() - 1 );
			}
			
			Item ammo = UNSCguns.pistolMag;
			// A multiple of 30 is even, so that value plus one is odd and never divisible by 8;
			// only odd values start a reload, with 239 giving 240 % 8 == 0.
			if( (   new CommonFunctions().invContainsDamageParams( ammo, 0, 210, player.field_71071_by ) || player.field_71075_bZ.field_75098_d   )  &&  (  !player.func_70051_ag() || player.field_71075_bZ.field_75100_b  )  &&  (itemstack.func_77952_i() + 1) % 8 == 0 ){//(itemstack.func_77952_i() + 1) % 8 == 0...Every 8 loops, have it reload
				int damage = ( getDamage(itemstack)-8 );
				
				UNSCguns.handleZoom((short) 1);
				
				if( itemstack.func_77952_i() == 239 ){
					world.func_72956_a(entity, "garnorex_unscguns:pistol.reload", 1F, 1F);
				}
				// Odd minus 8 stays odd and never reaches a multiple of 30, so 239 steps down to
				// -1 in 30 calls, where consumeInvItemDamageParams sets the new value.
				itemstack.func_77964_b( damage );
				if( damage == -1 && ! player.field_71075_bZ.field_75098_d ){//Consume ammo
					itemstack.func_77964_b(
							new CommonFunctions().consumeInvItemDamageParams( ammo, 0, 210, player.field_71071_by )
						);
				}
			}else if( itemstack.func_77952_i() % 30 != 0 ){
				itemstack.func_77964_b(239);
			}
			
		}else if( itemstack.func_77952_i() % 30 != 0 ){
			itemstack.func_77964_b(239);
		}
		
		// The startZoom / 2 level and the Pistol, BattleRifle and RocketLauncher names tie this
		// zoom release to those guns, apart from the DMR's startZoom / 3.
		boolean notHoldingGun =  player.func_71045_bC() == null || ( !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_Pistol") && !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_BattleRifle") && !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_RocketLauncher") );
        if( world.field_72995_K  &&  !selected  &&  UNSCguns.zoom  &&  Minecraft.func_71410_x().field_71474_y.field_74334_X == (UNSCguns.startZoom / 2F)  &&  notHoldingGun ){
        	UNSCguns.handleZoom((short) 1);
        }
	}
	
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
		// Returning true lets the drop go ahead; zoom is released only if the dropped stack is the
		// held one.
		if( player.func_71045_bC() == item  &&  UNSCguns.zoom ){
			UNSCguns.handleZoom((short) 1);
		}
        return true;
    }

}
