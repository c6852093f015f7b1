/*
 * A flamethrower whose stack value counts its shots: even values from 0 to 198 can fire, 199 is
 * empty, and odd values below it are refill progress. func_77659_a, only where world.field_72995_K
 * is false, sprays 15 EntityFlame entities, adds 2 and picks a sound from firetimes. While the
 * item is selected, func_77663_a applies a potion effect, advances firetimes and steps the refill.
 */
package com.garnorex.UNSCguns;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemFlamethrower extends Item
{
	Random randomizer = new Random();
	/**
	 * Per-player calls since the last sound, with 50 meaning idle; func_77663_a must have run
	 * while selected before a shot, because func_77659_a reads this map without a containsKey
	 * check.
	 */
	ConcurrentHashMap<String, Integer> firetimes = new ConcurrentHashMap<String, Integer>();
	
	public ItemFlamethrower(String name)
	{
		super();
		
		this.func_77637_a( CreativeTabs.field_78037_j );
		
		this.func_77655_b("garnorex_unscguns_"+name);
		
		this.func_77656_e(201);
	
		field_77777_bU = 1;
	}
	
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        return false;
    }
	
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		if ( ! world.field_72995_K  &&  (!player.func_70051_ag()) && itemstack.func_77952_i() <= 198 && itemstack.func_77952_i() % 2 == 0 ){
			
			for( int i = 0;  i < 15;  i++ ){
				EntityFlame flame = new EntityFlame(world, player);
				// Each axis gets a random push in [-1/8, 1/8), so the flames spread apart.
				flame.func_70024_g( (randomizer.nextDouble()/4.0)-(1.0/8.0), (randomizer.nextDouble()/4.0)-(1.0/8.0), (randomizer.nextDouble()/4.0)-(1.0/8.0) );
				world.func_72838_d(flame);
			}
			
			itemstack.func_77972_a(2, player);
			// After idling at 50 the start sound plays; at 8 or 9 the continuing sound plays and
			// the count resets to 0; shots below 8 stay silent and leave the count running.
			if( firetimes.get( player.func_70005_c_() ).intValue() > 9 ){
				world.func_72956_a(player, "garnorex_unscguns:tost.start", 1F, 1F);
			}else if( firetimes.get( player.func_70005_c_() ).intValue() >= 8 ){
				world.func_72956_a(player, "garnorex_unscguns:tost.cont", 1F, 1F);
			}
			if( firetimes.get( player.func_70005_c_() ).intValue() >= 8 )
				firetimes.put( player.func_70005_c_() , 0 );
			
			
			// From 198 a shot reaches 200, so 100 shots use up the full range; the stack then sits
			// at 199 while a flameBottle at 200 is handed back or dropped.
			if( itemstack.func_77952_i() > 198 ){
				itemstack.func_77964_b(199);
				if( player.field_71071_by.func_70447_i() == -1 ){
			        if( !world.field_72995_K  &&  !world.restoringBlockSnapshots ) {
				        ItemStack item = new ItemStack(UNSCguns.flameBottle, 1, 200);
				        EntityItem entityitem = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, item);
				        entityitem.func_174869_p();
				        world.func_72838_d(entityitem);
				    }
				} else {
					player.field_71071_by.func_70441_a(new ItemStack(UNSCguns.flameBottle, 1, 200));
				}
			}
			
		}
		
		return itemstack;
	}
	
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
	{
		
		if( selected ){
			
			if (  ! world.field_72995_K  ) {
				
				EntityLivingBase living = (EntityLivingBase)entity;
				int duration = 50;//Time of slowness effect
		        // Reapplied on every selected call, so the effect lasts while the item is selected
		        // and for up to 50 ticks after.
		        living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, duration, 1));
		        
		        if(  firetimes.containsKey( entity.func_70005_c_() ) && firetimes.get( entity.func_70005_c_() ).intValue() < 50  ){
		        	
		        	firetimes.put( entity.func_70005_c_() , firetimes.get( entity.func_70005_c_() ).intValue() + 1 );
		        	// Without a shot to reset it, the count passes 9, becomes 50 and plays the end
		        	// sound: 0 after a shot, then 1 through 10 with no further shots ends the
		        	// burst.
		        	if(  firetimes.get( entity.func_70005_c_() ).intValue() > 9  ){
		        		firetimes.put( entity.func_70005_c_() , 50 );
						world.func_72956_a(entity, "garnorex_unscguns:tost.end", 1F, 1F);
		        	}
		        	
				}else if(  ! firetimes.containsKey( entity.func_70005_c_() )  ){
					firetimes.put( entity.func_70005_c_() , 50 );
				}
		        
			}
			
			EntityPlayer player = (EntityPlayer)entity;
			Item ammo = UNSCguns.flameBottle;
			// Even values plus one are odd, so only odd values start a refill: 199, 197 and so on
			// down to -1 after 100 calls, where consumeInvItemDamageParams supplies the value.
			if( (   new CommonFunctions().invContainsDamageParams( ammo, 0, 198, player.field_71071_by ) || player.field_71075_bZ.field_75098_d   )  &&  (  !player.func_70051_ag() || player.field_71075_bZ.field_75100_b  )  &&  (itemstack.func_77952_i() + 1) % 2 == 0 ){//(itemstack.func_77952_i() + 1) % 2 == 0...Every 2 loops, have it reload
				int damage = ( getDamage(itemstack)-2 );
				
				itemstack.func_77964_b( damage );
				if( damage == -1 && !player.field_71075_bZ.field_75098_d ){//Consume ammo
					itemstack.func_77964_b(
						new CommonFunctions().consumeInvItemDamageParams( ammo, 0, 198, player.field_71071_by )
					);
				}
			}else if( itemstack.func_77952_i() % 2 != 0 ){
				itemstack.func_77964_b(199);
			}
			
		}else if( itemstack.func_77952_i() % 2 != 0 ){
			itemstack.func_77964_b(199);
		}
		
	}
	
}
