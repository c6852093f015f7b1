package com.garnorex.UNSCguns;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Item damage holds the gun's state. 0, 10, 20, 30, 40 and 50 are loaded, so six shots from 0. 59
 * marks it empty, and a damage one short of a multiple of 10 lets a reload step run.
 */
public class ItemShotgun extends Item {

	/*
	 * Shotgun that fires 15 pellets per shot.
	 * The item's damage tracks the loaded shells in steps of 10.
	 */
	
	ConcurrentHashMap<String, Integer> readytimes = new ConcurrentHashMap<String, Integer>();
	/**
	 * Both maps belong to the item and are shared by every player, keyed by player name. The
	 * client cooldown uses the name plus "_Client" so it never mixes with the server counter.
	 */
	ConcurrentHashMap<String, Integer> loadtimes = new ConcurrentHashMap<String, Integer>();
	public ItemShotgun(String name) {

		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("garnorex_unscguns_" + name);
		// 61 leaves room above the last firing value 50 for the empty marker 59.
		this.func_77656_e(61);
		// Only one shotgun per stack, since the damage is per-stack state.
		field_77777_bU = 1;


	}
	/**
	 * Right-click handler; it always hands back the same stack.
	 */
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)    {
		
		//The shotgun has a max damage of 61, but only allows firing while the damage is 50 or less.
		if (itemstack.func_77952_i() <= 50) {
			
			//You cannot shoot if the player is sprinting and not flying
			if (!player.func_70051_ag() || player.field_71075_bZ.field_75100_b) {
				
				//On the server, the shotgun can only fire again once the player's readytime has run out.
				if (!world.field_72995_K && (!readytimes.containsKey(player.func_70005_c_()) || readytimes.get(player.func_70005_c_()) <= 0)) {
					
					//Checks to see if the damage, and therefore the number of shells, is divisible by 10 (the amount of damage per shell).
					//If this is true, it will shoot out 15 pellets and apply 10 damage to the shotgun.
					if (itemstack.func_77952_i() % 10 == 0) {
						int pelletnum;
						// A fresh Random is created for each axis of each of the 15 pellets.
						for (pelletnum = 0; pelletnum < 15; pelletnum++) {
							
							//Creates a new pellet and adds a random velocity between -0.25 and 0.25 on each axis
							EntityPellet pellet = new EntityPellet(world, player);
							// nextDouble() / 2 lies in [0, 0.5); minus 0.25 gives [-0.25, 0.25).
							// For example, 0.9 / 2 - 0.25 = 0.2.
							pellet.func_70024_g(
									(new Random().nextDouble() / 2) - 0.25, 
									(new Random().nextDouble() / 2) - 0.25, 
									(new Random().nextDouble() / 2) - 0.25);
							world.func_72838_d(pellet);
							
						}
						//Adds the readytime to prevent another shot before this is done
						readytimes.put(player.func_70005_c_(), 22);
						// One shell costs 10 damage: 40 becomes 50 (still fires), and 50 becomes
						// 60, which trips the empty branch below.
						itemstack.func_77972_a(10, player);
						//Feedback for the player, fields for player are location, sound and volume/pitch
						world.func_72956_a(player, "garnorex_unscguns:shotgun.fire", 3, 1);
						//Out of shells: marks the gun as empty and starts reloading
						if (itemstack.func_77952_i() > 50) {
							// 59 is above 50, so firing stays blocked, and (59 + 1) % 10 == 0 lets
							// the update method run the reload.
							itemstack.func_77964_b(59);
							// The first shell's 14-tick countdown starts right away instead of
							// waiting for the next update.
							loadtimes.put(player.func_70005_c_(), 14);
						}
					} else {
						//Otherwise it adds 1 damage to the shotgun without shooting anything.
						itemstack.func_77964_b(itemstack.func_77952_i() + 1);
						// Mid-reload this rounds the damage up, e.g. 49 becomes 50, so the next
						// click can fire; the 22-tick cooldown still applies first.
						readytimes.put(player.func_70005_c_(), 22);
					}
					
				//Otherwise, on the client once its separate readytime has passed, the camera recoils.
				} else if (world.field_72995_K && itemstack.func_77952_i() % 10 == 0 && 
						(!readytimes.containsKey(player.func_70005_c_() + "_Client") || readytimes.get(player.func_70005_c_() + "_Client") <= 0)) {
					//Recoil shifts the camera upwards by 1
					player.field_70125_A -= 1;
					readytimes.put(player.func_70005_c_() + "_Client", 22);
				}
			}
		}
		return itemstack;
		
	}
	/**
	 * Runs every tick for the stack, but only counts down while held. The server side drives the
	 * cooldown and the shell reload; the client side only counts its "_Client" recoil timer.
	 */
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isHeld)    {
		
		//Server code for the readytime check to ensure you can't shoot pellets too fast
		if(!world.field_72995_K && isHeld) {
			//If the server does not contain the player, the readytime is over
			if (readytimes.containsKey(entity.func_70005_c_()) &&
					readytimes.get(entity.func_70005_c_()) > 0) {
				//If there is still a readytime, the server will subtract 1 from the time
				readytimes.put(entity.func_70005_c_(), readytimes.get(entity.func_70005_c_()) - 1);
				//Plays the pump sound halfway through the readytime
				if (readytimes.get(entity.func_70005_c_()) == 11) {
					world.func_72956_a(entity, "garnorex_unscguns:shotgun.set", 1, 1);
				}
			}
			
			//Cast the entity as player in order to allow it to access the inventory and creative mode, etc., variables
			EntityPlayer player = (EntityPlayer) entity;
			//Shorthand for the ammo used by the shotgun
			Item ammo = UNSCguns.shotgunShell;
			
			//Starts the reload timer when no reload is running, the player has ammo (or is in creative mode),
			//a shell slot is empty and the player isn't sprinting without flying.
			if ((!loadtimes.containsKey(entity.func_70005_c_()) || loadtimes.get(entity.func_70005_c_()) <= 0) &&
					(player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146028_b(ammo)) &&
					(itemstack.func_77952_i() + 1) % 10 == 0 &&
					(!player.func_70051_ag() || player.field_71075_bZ.field_75100_b)) {
				//Sets the time to reload the shotgun to 14 ticks
				loadtimes.put(entity.func_70005_c_(), 14);
			}
			// Each step takes 10 damage off: 59, 49, 39 and so on. The first shell waits 14 ticks
			// and each later one 10.
			if (loadtimes.containsKey(entity.func_70005_c_())) {
				//If the time till next reload is not zero and the player has ammo
				if (loadtimes.get(entity.func_70005_c_()) > 0 &&
					(player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146028_b(ammo)) &&
					(itemstack.func_77952_i() + 1) % 10 == 0 &&
					(!player.func_70051_ag() || player.field_71075_bZ.field_75100_b)) {
					//Runs the countdown again
					loadtimes.put(entity.func_70005_c_(), loadtimes.get(entity.func_70005_c_()) - 1);
					//When the countdown reaches 0, the shell is loaded
					if (loadtimes.get(entity.func_70005_c_()) == 0) {
						//Takes away ammo and reloads the shotgun
						itemstack.func_77964_b(itemstack.func_77952_i() - 10);
						//Places its sound
						world.func_72956_a(entity, "garnorex_unscguns:shotgun.load", 1, 1);
						
						// Creative players load without spending shells.
						if (!player.field_71075_bZ.field_75098_d)
							player.field_71071_by.func_146026_a(ammo);
						// At damage 0 the gun is full, so the reload stops and a 22-tick cooldown
						// blocks an instant shot.
						if (itemstack.func_77952_i() != 0)
							//More shells to load: the next one takes 10 ticks
							loadtimes.put(entity.func_70005_c_(), 10);
						else
							readytimes.put(entity.func_70005_c_(), 22);
					}
					
				//If conditions no longer hold, it sets the loadtime to 14 (resetting it from its leftover amount)	
				} else if (loadtimes.get(entity.func_70005_c_()) > 0) {
					loadtimes.put(entity.func_70005_c_(), 14);
				}
			}
			
			
		//Code for the client to handle if the readytime should go down
		} else if (isHeld && readytimes.containsKey(entity.func_70005_c_() + "_Client") &&
				readytimes.get(entity.func_70005_c_() + "_Client") > 0) {
			//If the time is still greater than zero, subtract 1 from the time.
			readytimes.put(entity.func_70005_c_() + "_Client", readytimes.get(entity.func_70005_c_() + "_Client") - 1);
		}
		
		
	}
	
}
