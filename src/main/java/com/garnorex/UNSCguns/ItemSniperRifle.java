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

/*
 * Sniper rifle, loaded with sniper mags
 */
public class ItemSniperRifle extends Item {

	/**
	 * Cooldowns are shared by all players and keyed by name; the "_Client" suffix keeps the client
	 * recoil timer apart.
	 */
	ConcurrentHashMap<String, Integer> readytimes = new ConcurrentHashMap<String, Integer>();
	public ItemSniperRifle(String name) {

		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("garnorex_unscguns_" + name);
		// Rounds sit at damage 0, 20, 40 and 60. 79 marks it empty, and odd values count down a
		// reload.
		this.func_77656_e(81);
		this.field_77777_bU = 1;



	}
	
	//When the right mouse button has been clicked
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)    {
		//Fires if a round is loaded (or the player is in creative mode)
		if (player.field_71075_bZ.field_75098_d || itemstack.func_77952_i() % 20 == 0 && itemstack.func_77952_i() <= 60) {
			//The gun can't be fired if the player is sprinting without flying
			if (!player.func_70051_ag() || player.field_71075_bZ.field_75100_b) {
				//If the player has not yet fired
				if (!world.field_72995_K && (!readytimes.containsKey(player.func_70005_c_()) || readytimes.get(player.func_70005_c_()) <= 0)) {
					//Creates a new bullet and queues it to spawn in world
					EntitySniperRound round = new EntitySniperRound(world, player);
					world.func_72838_d(round);
					//Adds time to readytimes so the gun can't fire again right away
					readytimes.put(player.func_70005_c_(), 16);
					// One round is 20 damage; firing at 60 gives 80, which is above 60 and empties
					// the gun.
					itemstack.func_77972_a(20, player);
					world.func_72956_a(player, "garnorex_unscguns:srs.fire", 1, 1);
					//If the mag is emptied, the gun is marked empty and the mag is ejected
					if (itemstack.func_77952_i() > 60) {
						// 79 is odd, so the update method starts the reload on the next held tick.
						itemstack.func_77964_b(79);	
						//If the inventory has no free slot
						if (player.field_71071_by.func_70447_i() == -1) {
							if (!world.field_72995_K && !world.restoringBlockSnapshots) {
								//Drops the empty mag
								ItemStack item = new ItemStack(UNSCguns.sniperMag, 1, 80);
								EntityItem entityitem = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, item);
								entityitem.func_174869_p();
								world.func_72838_d(entityitem);
						    }
						} else {
							//else add the empty mag to the inventory
							player.field_71071_by.func_70441_a(new ItemStack(UNSCguns.sniperMag, 1, 80));
						}
						
							
					}
				} else if (world.field_72995_K && 
						(!readytimes.containsKey(player.func_70005_c_() + "_Client") || readytimes.get(player.func_70005_c_() + "_Client") <= 0)) {
					//If it shoots, it recoils until the time between shots has passed
					//Note: the recoil is only client-sided, since the server doesn't run the camera
					player.field_70125_A -= 7;
					// 16 matches the server cooldown, so the recoil plays at most once per shot.
					readytimes.put(player.func_70005_c_() + "_Client", 16);
				}
			}
		}

		return itemstack;

	}
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isHeld)    {
		// The cast assumes only players ever hold this item.
		EntityPlayer player = (EntityPlayer)entity;
		
		if (isHeld) {
			//Counts down the readytime on the side this runs on
			if (!world.field_72995_K && readytimes.containsKey(entity.func_70005_c_())) {
				if (readytimes.get(entity.func_70005_c_()) > 0) {
					readytimes.put(entity.func_70005_c_(), readytimes.get(entity.func_70005_c_()) - 1);
				}
			} else if (world.field_72995_K && readytimes.containsKey(entity.func_70005_c_() + "_Client") &&
					readytimes.get(entity.func_70005_c_() + "_Client") > 0) {
				readytimes.put(entity.func_70005_c_() + "_Client", readytimes.get(entity.func_70005_c_() + "_Client") - 1);
			}
			Item ammo = UNSCguns.sniperMag;
			// The key must exist before the check below unboxes readytimes.get, or that get would
			// return null.
			if (!readytimes.containsKey(entity.func_70005_c_()))
				readytimes.put(entity.func_70005_c_(), 0);
			//If the player has each of the proper reload requirements:
			//-A loaded mag in inventory (or creative mode)
			//-Not sprinting
			//-An odd damage value on the gun (a reload in progress)
			//-The time from the last bullet shot has passed
			if ((new CommonFunctions().invContainsDamageParams(ammo, 0, 60,player.field_71071_by)
					|| player.field_71075_bZ.field_75098_d) &&
					(!player.func_70051_ag() || player.field_71075_bZ.field_75100_b) &&
					(itemstack.func_77952_i() + 1) % 2 == 0 && 
					(readytimes.get(entity.func_70005_c_()) < 7 || !readytimes.containsKey(entity.func_70005_c_()))) {

				// Each tick removes 2: 79, 77, and on to 1, then -1, which is 40 held ticks. The
				// "< 7" check lets a reload start 10 ticks after a shot.
				int damage = getDamage(itemstack) - 2;
				// Reloading drops any zoom, every tick.
				UNSCguns.handleZoom((short)1);

				//Plays the reload sound when the reload starts (after it has run out of ammo)
				if (itemstack.func_77952_i() == 79) {
					world.func_72956_a(entity, "garnorex_unscguns:srs.reload", 1, 1);
				}
				//Removes 2 damage from the item each tick until the reload finishes
				itemstack.func_77964_b(damage);

				// -1 means the reload is done. Creative players keep the rifle's damage and use no
				// mag.
				if (damage == -1 && !player.field_71075_bZ.field_75098_d) {
					/*Reload done: consumes a mag with damage between 0 and 60 from the inventory
					and takes over the damage it returns.*/
					itemstack.func_77964_b(new CommonFunctions().consumeInvItemDamageParams(ammo, 0, 60, player.field_71071_by));
				}

				//Otherwise an unfinished reload is reset
			} else if (itemstack.func_77952_i() % 20 != 0) {
				//Marks the gun as empty
				itemstack.func_77964_b(79);

			}
		} else if (itemstack.func_77952_i() % 20 != 0) {
				//Marks the gun as empty
				itemstack.func_77964_b(79);

		}

		// True when the hand is empty or holds anything other than a sniper rifle.
		boolean notHoldingGun = player.func_71045_bC() == null || !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_SniperRifle");
		//if this item is not held and the client is in zoom mode
		if (world.field_72995_K && !isHeld && UNSCguns.zoom && 
				//and the FOV is at the sniper rifle's zoom
				Minecraft.func_71410_x().field_71474_y.field_74334_X == UNSCguns.startZoom / 8.0f &&
				//and the currently held item is not a sniper rifle, 
				notHoldingGun){
			//reset the zoom
			UNSCguns.handleZoom((short)1);
		}
		
		
	}
	
	//Clean up zoom if dropped or removed
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
		
		// Unzooms only if the dropped stack is the one in hand and zoom is on.
		if (player.func_71045_bC() == item && UNSCguns.zoom)
			UNSCguns.handleZoom((short)1);
        // Returning true lets the drop go ahead.
        return true;
    }
	
}
