/*
 * Submachine gun on the SAW's pattern but in steps of 16: each shot adds 16, values 0, 16 … 944
 * can fire, 959 marks an empty gun, and an emptied gun gives back an SMGMag at 960. A use fires an
 * EntitySMGRound and sets a count of 3 in shooters, so func_77663_a fires a follow-up round at
 * count 1. The field_72995_K side counts under a _Client key and jitters field_70177_z and
 * field_70125_A at each shot and again at count 1.
 */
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

public class ItemSMG extends Item {
	/**
	 * Per-player burst counts: server entries are keyed by name, and field_72995_K-side entries by
	 * name+"_Client".
	 */
	ConcurrentHashMap<String,Integer> shooters = new ConcurrentHashMap<String,Integer>();
	Random randomizer = new Random();
	
	public ItemSMG(String name) {
		super();
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("garnorex_unscguns_"+name);
		this.func_77656_e(961);
		this.field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemstack,World world,EntityPlayer entityplayer) {
		// 944/16 = 59, so a full gun fires 60 times from 0, unless field_75098_d is set. Blocked
		// means func_70051_ag holds without field_75100_b.
		if((entityplayer.field_71075_bZ.field_75098_d || itemstack.func_77952_i()%16==0 && itemstack.func_77952_i()<=944) && !(entityplayer.func_70051_ag() && !entityplayer.field_71075_bZ.field_75100_b)) {
			if(!world.field_72995_K) {
				EntitySMGRound r = new EntitySMGRound(world,entityplayer);
				double divisor = 4d;
				// The spread on each axis is nextDouble()/4 - 0.125, which lies in [-0.125,
				// 0.125).
				r.func_70024_g(randomizer.nextDouble()/divisor-(divisor/32d),randomizer.nextDouble()/divisor-(divisor/32d),randomizer.nextDouble()/divisor-(divisor/32d));
				world.func_72838_d(r);
				itemstack.func_77972_a(16,entityplayer);
				world.func_72956_a(entityplayer,"garnorex_unscguns:smg.fire",1f,1f);
				this.shooters.put(entityplayer.func_70005_c_(),3);
				// A shot from 944 gives 960, so the value is pinned to 959. Since 959+1 = 960 = 32
				// × 30, the reload can start. The spent SMGMag is then given back, or dropped when
				// func_70447_i returns -1.
				if(itemstack.func_77952_i()>944) {
					itemstack.func_77964_b(959);
					if(entityplayer.field_71071_by.func_70447_i()==-1) {
						if(!world.field_72995_K && !world.restoringBlockSnapshots) {
							ItemStack stack = new ItemStack(UNSCguns.SMGMag,1,960);
							EntityItem entity = new EntityItem(world,entityplayer.field_70165_t,entityplayer.field_70163_u,entityplayer.field_70161_v,stack);
							entity.func_174869_p();
							world.func_72838_d(entity);
						}
					}else{
						entityplayer.field_71071_by.func_70441_a(new ItemStack(UNSCguns.SMGMag,1,960));
					}
				}
			}else{
				this.shooters.put(entityplayer.func_70005_c_()+"_Client",3);
				// field_70177_z shifts by a random amount in [-0.2, 0.2), and field_70125_A gets
				// 0.01 minus up to 0.10, then a fixed -0.25.
				entityplayer.field_70177_z = entityplayer.field_70177_z - 0.2F + this.randomizer.nextFloat()*0.4F;
				entityplayer.field_70125_A = entityplayer.field_70125_A + 0.01F - this.randomizer.nextFloat()*0.10F;
				entityplayer.field_70125_A -= 0.25d;
			}
		}
		return itemstack;
	}
	
	public void func_77663_a(ItemStack itemstack,World world,Entity entity,int i,boolean isselected) {
		if(isselected) {
			EntityPlayer entityplayer = (EntityPlayer)entity;
			Item ammo = UNSCguns.SMGMag;
			// The reload moves 30 per selected call when value+1 is a multiple of 30: 959, 929 …
			// 29, -1, which is 32 steps.
			if((new CommonFunctions().invContainsDamageParams(ammo,0,944,entityplayer.field_71071_by) || entityplayer.field_71075_bZ.field_75098_d) && !(entityplayer.func_70051_ag() && !entityplayer.field_71075_bZ.field_75100_b) && (itemstack.func_77952_i()+1)%30==0) {
				int damage = this.getDamage(itemstack)-30;
				if(itemstack.func_77952_i()==959) {
					world.func_72956_a(entity,"garnorex_unscguns:smg.reload",1f,1f);
				}
				itemstack.func_77964_b(damage);
				// At -1, whatever consumeInvItemDamageParams returns for an SMGMag in 0..944
				// becomes the gun's damage value.
				if(damage==-1 && !entityplayer.field_71075_bZ.field_75098_d) {
					int result = new CommonFunctions().consumeInvItemDamageParams(ammo,0,944,entityplayer.field_71071_by);
					itemstack.func_77964_b(result);
				}
			}else if(itemstack.func_77952_i()%16!=0) {
				itemstack.func_77964_b(959);
			}
			// The follow-up runs only on a fireable value, and the server fires when its count
			// reads 1, the third call after the shot.
			if(itemstack.func_77952_i()%16==0 && itemstack.func_77952_i()<=944) {
				if(!world.field_72995_K && this.shooters.containsKey(entity.func_70005_c_()) && this.shooters.get(entity.func_70005_c_())>0) {
					if(this.shooters.get(entity.func_70005_c_())==1) {
						EntitySMGRound r = new EntitySMGRound(world,entityplayer);
						double divisor = 4d;
						r.func_70024_g(randomizer.nextDouble()/divisor-(divisor/32d),randomizer.nextDouble()/divisor-(divisor/32d),randomizer.nextDouble()/divisor-(divisor/32d));
						world.func_72838_d(r);
						itemstack.func_77972_a(16,entityplayer);
						if(itemstack.func_77952_i()>944) {
							itemstack.func_77964_b(959);
							if(entityplayer.field_71071_by.func_70447_i()==-1) {
								if(!world.field_72995_K && !world.restoringBlockSnapshots) {
									ItemStack stack = new ItemStack(UNSCguns.SMGMag,1,960);
									EntityItem entity2 = new EntityItem(world,entityplayer.field_70165_t,entityplayer.field_70163_u,entityplayer.field_70161_v,stack);
									entity2.func_174869_p();
									world.func_72838_d(entity2);
								}
							}else{
								entityplayer.field_71071_by.func_70441_a(new ItemStack(UNSCguns.SMGMag,1,960));
							}
						}
					}
					this.shooters.put(entity.func_70005_c_(),this.shooters.get(entity.func_70005_c_())-1);
				}else if(world.field_72995_K && this.shooters.containsKey(entity.func_70005_c_()+"_Client") && this.shooters.get(entity.func_70005_c_()+"_Client")>0) {
					if(this.shooters.get(entity.func_70005_c_()+"_Client")==1) {
						// This second jitter leaves out the fixed -0.25 pitch drop.
						entityplayer.field_70177_z = entityplayer.field_70177_z - 0.2F + this.randomizer.nextFloat()*0.4F;
						entityplayer.field_70125_A = entityplayer.field_70125_A + 0.01F - this.randomizer.nextFloat()*0.10F;
					}
					this.shooters.put(entity.func_70005_c_()+"_Client",this.shooters.get(entity.func_70005_c_()+"_Client")-1);
				}
			}else{
				// Above 944 or mid-reload (959, 929 … 29 are never multiples of 16) the gun is
				// empty, so a pending burst is zeroed instead of firing during or after the reload.
				if(!world.field_72995_K && this.shooters.containsKey(entity.func_70005_c_()) && this.shooters.get(entity.func_70005_c_())>0) {
					this.shooters.put(entity.func_70005_c_(),0);
				}
			}
		}else if(itemstack.func_77952_i()%16!=0) {
			itemstack.func_77964_b(959);
		}
	}
}
