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

/**
 * Three-round burst gun. Damage 0 to 700 in steps of 20 is loaded (36 rounds, 12 bursts). The
 * values 719, 701 … 17, -1 are reload progress.
 */
public class ItemBattleRifle extends Item {
	
	ConcurrentHashMap<String, Integer> readytimes = new ConcurrentHashMap<String, Integer>();// set readytimes
	ConcurrentHashMap<String, Integer> shooters = new ConcurrentHashMap<String, Integer>();// shots left in the burst
	
	public ItemBattleRifle(String name){
		this.func_77637_a(CreativeTabs.field_78037_j);// set tab
		this.func_77655_b("garnorex_unscguns_" + name);// set name
		this.func_77656_e(721);// hold max ammo + 1 (719 or 720 loaded)
		this.field_77777_bU = 1;// one only
	}
	
	public ItemStack func_77659_a(ItemStack ite, World worl, EntityPlayer plyr){
		// Only loaded states pass. Unlike the assault rifle, there is no creative bypass here.
		if ((ite.func_77952_i() <= 700 && ite.func_77952_i() % 20 == 0) && !(plyr.func_70051_ag() && !plyr.field_71075_bZ.field_75100_b)){// if have ammo
			// A burst may start only when readytimes is unset or at most 0. The 8 set below is
			// counted down once per held tick.
			if (!worl.field_72995_K && (!readytimes.containsKey(plyr.func_70005_c_()) || readytimes.get(plyr.func_70005_c_()) <= 0)){// if on server and really can shoot
				readytimes.put(plyr.func_70005_c_(), 8);// set readytimes
				// Rounds are spawned in func_77663_a, one per tick while this counter is above 0.
				shooters.put(plyr.func_70005_c_(), 3);// set burst
				worl.func_72956_a(plyr, "garnorex_unscguns:br.fire", 1.0F, 1.0F);// sound
				if (ite.func_77952_i() > 700){// out of ammo
					ite.func_77964_b(719);// no ammo
					if (plyr.field_71071_by.func_70447_i() == -1){// if no space on inventory
						if (!worl.field_72995_K && !worl.restoringBlockSnapshots){// and on server
							ItemStack emptymag = new ItemStack(UNSCguns.battleRifleMag, 1, 720);// get empty mag
							EntityItem entitymag = new EntityItem(worl, plyr.field_70165_t, plyr.field_70163_u, plyr.field_70161_v, emptymag);// get empty entity
							entitymag.func_174869_p();// default pickup delay
							worl.func_72838_d(entitymag);// spawn entity
						}
					}else{// if got room
						plyr.field_71071_by.func_70441_a(new ItemStack(UNSCguns.battleRifleMag, 1, 720));// add empty
					}
				}
			}else if (worl.field_72995_K && (!readytimes.containsKey(plyr.func_70005_c_() + "_Client") || readytimes.get(plyr.func_70005_c_() + "_Client") <= 0)){// if really can shoot
				// On the client, the pitch kick here is repeated once per tick of the burst, kept
				// apart from the server keys by "_Client".
				plyr.field_70125_A = (float)(plyr.field_70125_A - 0.11);// shake
				readytimes.put(plyr.func_70005_c_() + "_Client", 8);// set interval
				shooters.put(plyr.func_70005_c_() + "_Client", 3);// put
			}
		}
		return ite;// return that
	}
	
	public void func_77663_a(ItemStack ite, World worl, Entity plyr, int slot, boolean currentItem){
		// Precondition: plyr is an EntityPlayer. The cast is unchecked and runs even when the item
		// is not held.
		EntityPlayer player = (EntityPlayer)plyr;// set player
		if (currentItem){// if holding
			if (!worl.field_72995_K && readytimes.containsKey(plyr.func_70005_c_())){// if on server
				if (readytimes.get(plyr.func_70005_c_()) > 0){// if need to decrease interval
					readytimes.put(plyr.func_70005_c_(), readytimes.get(plyr.func_70005_c_()) - 1);// remove 1 from interval
				}
			}else if (worl.field_72995_K && readytimes.containsKey(plyr.func_70005_c_() + "_Client")){// if on client
				if (readytimes.get(plyr.func_70005_c_() + "_Client") > 0){// if need to decrease interval
					readytimes.put(plyr.func_70005_c_() + "_Client", readytimes.get(plyr.func_70005_c_() + "_Client") - 1);// remove 1 from interval
				}
			}
			Item ammo = UNSCguns.battleRifleMag;// set ammo
			if ((new CommonFunctions().invContainsDamageParams(ammo, 0, 700, player.field_71071_by) || player.field_71075_bZ.field_75098_d) && !(player.func_70051_ag() && !player.field_71075_bZ.field_75100_b) && (ite.func_77952_i() + 1) % 18 == 0){// if have ammo or creative and ready
				// 720 is a multiple of 18, so starting from 719 the crank takes 40 held ticks to
				// reach -1.
				int reload = getDamage(ite) - 18;// get reloads
				UNSCguns.handleZoom((short)1);// zoom
				if (ite.func_77952_i() == 719){// if progress reset
					worl.func_72956_a(plyr, "garnorex_unscguns:br.reload", 1.0F, 1.0F);// reload sound
				}
				ite.func_77964_b(reload);// do reload
				if (reload == -1 && !player.field_71075_bZ.field_75098_d){// if full reload
					// At -1, the damage becomes whatever consumeInvItemDamageParams returns.
					ite.func_77964_b(new CommonFunctions().consumeInvItemDamageParams(ammo, 0, 700, player.field_71071_by));// consume for reload
				}
			}else{// if not reloading
				if (ite.func_77952_i() % 20 != 0){// if progress not reset
					ite.func_77964_b(719);// progress reset
				}
			}
			if (ite.func_77952_i() <= 700){// if not out of ammo
				if (!worl.field_72995_K && shooters.containsKey(plyr.func_70005_c_()) && shooters.get(plyr.func_70005_c_()) > 0){// if on server and shooting
					worl.func_72838_d(new EntityBRRound(worl, player));// spawn shot
					shooters.put(plyr.func_70005_c_(), shooters.get(plyr.func_70005_c_()) - 1);// one shot less
					ite.func_77972_a(20, player);// subtract ammo
					// For example, firing at 680 goes to 700, then 720 sets 719. On the next tick
					// the else branch below zeroes the rest of the burst.
					if (ite.func_77952_i() > 700){// if out of ammo
						ite.func_77964_b(719);// reset
						if (player.field_71071_by.func_70447_i() == -1){// if inventory full
							if (!worl.field_72995_K && !worl.restoringBlockSnapshots){// if on server
								ItemStack emptymag = new ItemStack(UNSCguns.battleRifleMag, 1, 720);// get empty mag
								EntityItem entitymag = new EntityItem(worl, player.field_70165_t, player.field_70163_u, player.field_70161_v, emptymag);// get empty entity
								entitymag.func_174869_p();// default pickup delay
								worl.func_72838_d(entitymag);// spawn entity
							}
						}else{// not full inventory
							player.field_71071_by.func_70441_a(new ItemStack(UNSCguns.battleRifleMag, 1, 720));// just give
						}
					}
				}else if (worl.field_72995_K){// if on client
					if (shooters.containsKey(plyr.func_70005_c_() + "_Client") && shooters.get(plyr.func_70005_c_() + "_Client") > 0){// if shooting
						player.field_70125_A = (float)(player.field_70125_A - 0.11);// shake view up
						shooters.put(plyr.func_70005_c_() + "_Client", shooters.get(plyr.func_70005_c_() + "_Client") - 1);// one shot less
					}
				}
			}else{// if no shots
				if (!worl.field_72995_K && shooters.containsKey(plyr.func_70005_c_()) && shooters.get(plyr.func_70005_c_()) > 0){// if on server
					shooters.put(plyr.func_70005_c_(), 0);// no shooter
				}
			}
		}else if (ite.func_77952_i() % 20 != 0){// if not held and reload not reset
			ite.func_77964_b(719);// reset reload
		}
		// notHoldingGun holds when nothing is held, or when the held stack's func_77977_a() string
		// matches none of the three listed.
		boolean notHoldingGun = player.func_71045_bC() == null || !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_Pistol") && !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_BattleRifle") && !player.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_RocketLauncher");
		// Zoom is turned off only on the client, only when this stack is not current, and only on
		// an exact float match with startZoom / 2.
		if (worl.field_72995_K && !currentItem && UNSCguns.zoom && Minecraft.func_71410_x().field_71474_y.field_74334_X == UNSCguns.startZoom / 2.0F && notHoldingGun){// if switched away and zoom on
			UNSCguns.handleZoom((short)1);// turn off zoom
		}
	}
	
	public boolean onDroppedByPlayer(ItemStack ite, EntityPlayer plyr){
		// Compares by identity, so it only counts when this exact stack is the held one.
		if (plyr.func_71045_bC() == ite && UNSCguns.zoom){// if zoom on
			UNSCguns.handleZoom((short)1);// turn off zoom
		}
		return true;
	}

}
