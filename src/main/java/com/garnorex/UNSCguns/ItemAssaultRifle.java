package com.garnorex.UNSCguns;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Damage encodes the ammo state. Multiples of 6 up to 186 are loaded (0 is full, 32 shots). The
 * odd values 191, 187 … 3, -1 are reload progress, so the two sets never overlap.
 */
public class ItemAssaultRifle extends UNSCGun {
	
	ConcurrentHashMap<String, Integer> shooters = new ConcurrentHashMap<String, Integer>();
	Random randomizer = new Random();// for shake
	
	public ItemAssaultRifle(String name){
		this.func_77637_a(CreativeTabs.field_78037_j);// set tab
		this.func_77655_b("garnorex_unscguns_" + name);// set name
		this.func_77656_e(193);// hold max ammo + 1 (191 or 192 loaded)
		this.field_77777_bU = 1;// set one only
	}
	
	public ItemStack func_77659_a(ItemStack ite, World worl, EntityPlayer plyr){
		// Creative passes even when empty. Firing is also blocked when func_70051_ag() is true,
		// unless field_75100_b is set.
		if ((plyr.field_71075_bZ.field_75098_d || (ite.func_77952_i() % 6 == 0 && ite.func_77952_i() <= 186)) && !(plyr.func_70051_ag() && !plyr.field_71075_bZ.field_75100_b)){// if have ammo or creative
			if (!worl.field_72995_K){// if on logical server
				EntityAssaultRound ammo = new EntityAssaultRound(worl, plyr);// get bullet
				// Each spread component lies in [-0.125, 0.125).
				ammo.func_70024_g(randomizer.nextDouble() / 4 - 0.125, randomizer.nextDouble() / 4 - 0.125, randomizer.nextDouble() / 4 - 0.125);// add spread
				worl.func_72838_d(ammo);// spawn bullet
				ite.func_77972_a(6, plyr);// use ammo
				worl.func_72956_a(plyr, "garnorex_unscguns:ar.fire", 1.0F, 1.0F);// play fire sound
				// Half the time, a second round follows three held ticks later (see func_77663_a).
				if (randomizer.nextBoolean()){// shake
					shooters.put(plyr.func_70005_c_(), 3);// put shaker
				}
				// 186 + 6 = 192, which is past 186. Damage is then set to 191, where the reload
				// crank starts, since 192 is a multiple of 4.
				if (ite.func_77952_i() > 186){// if out of ammo
					ite.func_77964_b(191);// set empty
					if (plyr.field_71071_by.func_70447_i() == -1){// if inventory is full
						if (!worl.field_72995_K && !worl.restoringBlockSnapshots){// if on logical server
							ItemStack emptymag = new ItemStack(UNSCguns.assaultMag, 1, 192);// get mag with empty
							EntityItem entitymag = new EntityItem(worl, plyr.field_70165_t, plyr.field_70163_u, plyr.field_70161_v, emptymag);// get entity
							entitymag.func_174869_p();// default pickup delay
							worl.func_72838_d(entitymag);// spawn entity
						}
					}else{// normal
						plyr.field_71071_by.func_70441_a(new ItemStack(UNSCguns.assaultMag, 1, 192));// give 192 mag
					}
				}
			}else{// if not on logical server
				if (randomizer.nextBoolean()){// put shaker
					// The "_Client" key keeps the client and server counters for one player apart
					// in this shared map. Each side rolls its own chance, so the extra kick and
					// the extra round need not coincide.
					shooters.put(plyr.func_70005_c_() + "_Client", 3);// put
				}
				plyr.field_70125_A = (float)(plyr.field_70125_A - 0.1);// move
			}
		}
		return ite;// return
	}
	
	public void func_77663_a(ItemStack ite, World worl, Entity plyr, int slot, boolean currentItem){
		if (currentItem){// if holding
			EntityPlayer player = (EntityPlayer)plyr;// get player
			Item ammo = UNSCguns.assaultMag;// set ammo
			// Reload progress steps 191, 187 … 3, -1, one step per held tick, for 48 ticks. At -1,
			// the damage becomes whatever consumeInvItemDamageParams returns.
			if ((new CommonFunctions().invContainsDamageParams(ammo, 0, 186, player.field_71071_by) || player.field_71075_bZ.field_75098_d) && !(player.func_70051_ag() && !player.field_71075_bZ.field_75100_b) && (ite.func_77952_i() + 1) % 4 == 0){// if reload crank
				int reload = getDamage(ite) - 4;// get reload
				if(ite.func_77952_i() == 191){// play reload sound
					worl.func_72956_a(plyr, "garnorex_unscguns:ar.reload", 1.0F, 1.0F);// specified sound
				}
				ite.func_77964_b(reload);// set progress
				if (reload == -1 && !player.field_71075_bZ.field_75098_d){// if player isnt idly reloading
					ite.func_77964_b(new CommonFunctions().consumeInvItemDamageParams(ammo, 0, 186, player.field_71071_by));//consume mag for progress
				}
			}else{// if not reloading
				// Multiples of 6 keep their loaded state. Any partial reload restarts from 191.
				if (ite.func_77952_i() % 6 != 0){// if not on shoot reset
					ite.func_77964_b(191);// reset
				}
			}
			if (ite.func_77952_i() <= 186){// if not out of ammo
				if (!worl.field_72995_K && shooters.containsKey(plyr.func_70005_c_()) && shooters.get(plyr.func_70005_c_()) > 0){// if on logical server and have shaker
					// The counter goes 3, 2, 1, so the extra round fires on the third tick.
					if (shooters.get(plyr.func_70005_c_()) == 1){// if last tick
						EntityAssaultRound ammo1 = new EntityAssaultRound(worl, player);// get bullet
						ammo1.func_70024_g(randomizer.nextDouble() / 4 - 0.125, randomizer.nextDouble() / 4 - 0.125, randomizer.nextDouble() / 4 - 0.125);// add spread
						worl.func_72838_d(ammo1);// spawn bullet
						ite.func_77972_a(6, player);// use ammo
						if (ite.func_77952_i() > 186){// if out of ammo
							ite.func_77964_b(191);// set damage
							if (player.field_71071_by.func_70447_i() == -1){// if inventory full
								if (!worl.field_72995_K && !worl.restoringBlockSnapshots){// if on logical server
									ItemStack emptymag = new ItemStack(UNSCguns.assaultMag, 1, 192);// set 192 mag
									EntityItem entitymag = new EntityItem(worl, player.field_70165_t, player.field_70163_u, player.field_70161_v, emptymag);// get entity item
									entitymag.func_174869_p();// default pickup delay
									worl.func_72838_d(entitymag);// spawn entity item
								}
							}else{// normal
								player.field_71071_by.func_70441_a(new ItemStack(UNSCguns.assaultMag, 1, 192));// set 192 mag
							}
						}
					}
					shooters.put(plyr.func_70005_c_(), shooters.get(plyr.func_70005_c_()) - 1);// remove shaker
				}else if (worl.field_72995_K){// if on logical client
					if (shooters.containsKey(plyr.func_70005_c_() + "_Client") && shooters.get(plyr.func_70005_c_() + "_Client") > 0){// if have shaker
						if (shooters.get(plyr.func_70005_c_() + "_Client") == 1){// if last tick
							player.field_70125_A = (float)(player.field_70125_A - 0.1);// move
						}
						shooters.put(plyr.func_70005_c_() + "_Client", shooters.get(plyr.func_70005_c_() + "_Client") - 1);// remove shaker
					}
				}
			}else{// if out of ammo
				if (!worl.field_72995_K && shooters.containsKey(plyr.func_70005_c_()) && shooters.get(plyr.func_70005_c_()) > 0){// if on server
					shooters.put(plyr.func_70005_c_(), 0);// remove shaker
				}
			}
		}else if (ite.func_77952_i() % 6 != 0){// if not in hand
			ite.func_77964_b(191);// set damage
		}
	}
	
	@Override
	public void reload(ItemStack ite, EntityPlayer plyr){
		// Only loaded states are even, so reload progress is never ejected as a mag. The returned
		// mag keeps the gun's damage; for example, 60 means 22 rounds in both. With no room for
		// the mag, the gun keeps its rounds.
		if (ite.func_77952_i() % 2 == 0 && plyr.field_71071_by.func_70441_a(new ItemStack(UNSCguns.assaultMag, 1, ite.func_77952_i()))){// if ammo, return mag
			ite.func_77964_b(191);// set progress
		}
	}

}
