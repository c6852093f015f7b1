/*
 * Machine gun whose damage value tracks rounds in steps of 10: multiples of 10 up to 710 can fire,
 * and 719 marks an empty gun waiting to reload. Each use fires one EntitySAWRound and sets a count
 * of 3 in shooters, so func_77663_a fires a second round when that count reaches 1. The side where
 * field_72995_K is true keeps its own count under a _Client key and applies the same recoil at
 * that point. Emptying the gun gives back a SAWMag at 720, and reloading takes a SAWMag whose
 * value is 0..710.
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

public class ItemSAW extends Item {
	/**
	 * Burst counts are kept per player name, plus name+"_Client" entries for the field_72995_K
	 * side, and each count runs 3, 2, 1, 0.
	 */
	ConcurrentHashMap<String,Integer> shooters = new ConcurrentHashMap<String,Integer>();
	Random randomizer = new Random();
	
	public ItemSAW(String name) {
		super();
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("garnorex_unscguns_"+name);
		this.func_77656_e(721);
		this.field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemstack,World world,EntityPlayer entityplayer) {
		// Fires on 0, 10 … 710, or at any value when field_75098_d is set, but never while
		// func_70051_ag holds without field_75100_b (blocked).
		if((entityplayer.field_71075_bZ.field_75098_d || itemstack.func_77952_i()%10==0 && itemstack.func_77952_i()<=710) && !(entityplayer.func_70051_ag() && !entityplayer.field_71075_bZ.field_75100_b)) {
			if(!world.field_72995_K) {
				EntitySAWRound r = new EntitySAWRound(world,entityplayer);
				double divisor = 4d;
				// Each axis gets nextDouble()/4 - 0.125, which lies in [-0.125, 0.125).
				r.func_70024_g(randomizer.nextDouble()/divisor-(divisor/32d),randomizer.nextDouble()/divisor-(divisor/32d),randomizer.nextDouble()/divisor-(divisor/32d));
				world.func_72838_d(r);
				itemstack.func_77972_a(10,entityplayer);
				world.func_72956_a(entityplayer,"garnorex_unscguns:saw.fire",1f,1f);
				this.shooters.put(entityplayer.func_70005_c_(),3);
				// A value above 710 means the last round is gone. Pinning to 719 starts the reload
				// because 719+1 is a multiple of 8, and the empty SAWMag goes to the inventory, or
				// is dropped at the player when func_70447_i returns -1.
				if(itemstack.func_77952_i()>710) {
					itemstack.func_77964_b(719);
					if(entityplayer.field_71071_by.func_70447_i()==-1) {
						if(!world.field_72995_K && !world.restoringBlockSnapshots) {
							ItemStack stack = new ItemStack(UNSCguns.SAWMag,1,720);
							EntityItem entity = new EntityItem(world,entityplayer.field_70165_t,entityplayer.field_70163_u,entityplayer.field_70161_v,stack);
							entity.func_174869_p();
							world.func_72838_d(entity);
						}
					}else{
						entityplayer.field_71071_by.func_70441_a(new ItemStack(UNSCguns.SAWMag,1,720));
					}
				}
			}else{
				this.shooters.put(entityplayer.func_70005_c_()+"_Client",3);
				// Recoil lowers field_70125_A by 0.35 for each round.
				entityplayer.field_70125_A -= 0.35d;
			}
		}
		return itemstack;
	}
	
	public void func_77663_a(ItemStack itemstack,World world,Entity entity,int i,boolean isselected) {
		if(isselected) {
			EntityPlayer entityplayer = (EntityPlayer)entity;
			Item ammo = UNSCguns.SAWMag;
			// The reload moves 8 per selected call when value+1 is a multiple of 8: 719, 711 … 7,
			// -1, which is 90 steps.
			if((new CommonFunctions().invContainsDamageParams(ammo,0,710,entityplayer.field_71071_by) || entityplayer.field_71075_bZ.field_75098_d) && !(entityplayer.func_70051_ag() && !entityplayer.field_71075_bZ.field_75100_b) && (itemstack.func_77952_i()+1)%8==0) {
				int damage = this.getDamage(itemstack)-8;
				if(itemstack.func_77952_i()==719) {
					world.func_72956_a(entity,"garnorex_unscguns:saw.reload",1f,1f);
				}
				itemstack.func_77964_b(damage);
				// At -1, whatever consumeInvItemDamageParams returns for a SAWMag in 0..710
				// becomes the gun's damage value.
				if(damage==-1 && !entityplayer.field_71075_bZ.field_75098_d) {
					int result = new CommonFunctions().consumeInvItemDamageParams(ammo,0,710,entityplayer.field_71071_by);
					itemstack.func_77964_b(result);
				}
			}else if(itemstack.func_77952_i()%10!=0) {
				itemstack.func_77964_b(719);
			}
			if(itemstack.func_77952_i()<=710) {
				// The follow-up round fires when the count reads 1, which is the third call after
				// the shot, and it can empty the gun just as a use does.
				if(!world.field_72995_K && this.shooters.containsKey(entity.func_70005_c_()) && this.shooters.get(entity.func_70005_c_())>0) {
					if(this.shooters.get(entity.func_70005_c_())==1) {
						EntitySAWRound r = new EntitySAWRound(world,entityplayer);
						double divisor = 4d;
						r.func_70024_g(randomizer.nextDouble()/divisor-(divisor/32d),randomizer.nextDouble()/divisor-(divisor/32d),randomizer.nextDouble()/divisor-(divisor/32d));
						world.func_72838_d(r);
						itemstack.func_77972_a(10,entityplayer);
						if(itemstack.func_77952_i()>710) {
							itemstack.func_77964_b(719);
							if(entityplayer.field_71071_by.func_70447_i()==-1) {
								if(!world.field_72995_K && !world.restoringBlockSnapshots) {
									ItemStack stack = new ItemStack(UNSCguns.SAWMag,1,720);
									EntityItem entity2 = new EntityItem(world,entityplayer.field_70165_t,entityplayer.field_70163_u,entityplayer.field_70161_v,stack);
									entity2.func_174869_p();
									world.func_72838_d(entity2);
								}
							}else{
								entityplayer.field_71071_by.func_70441_a(new ItemStack(UNSCguns.SAWMag,1,720));
							}
						}
					}
					this.shooters.put(entity.func_70005_c_(),this.shooters.get(entity.func_70005_c_())-1);
				}else if(world.field_72995_K && this.shooters.containsKey(entity.func_70005_c_()+"_Client") && this.shooters.get(entity.func_70005_c_()+"_Client")>0) {
					if(this.shooters.get(entity.func_70005_c_()+"_Client")==1) {
						entityplayer.field_70125_A -= 0.35d;
					}
					this.shooters.put(entity.func_70005_c_()+"_Client",this.shooters.get(entity.func_70005_c_()+"_Client")-1);
				}
			}else{
				// Above 710 a pending server round is cancelled instead of fired.
				if(!world.field_72995_K && this.shooters.containsKey(entity.func_70005_c_()) && this.shooters.get(entity.func_70005_c_())>0) {
					this.shooters.put(entity.func_70005_c_(),0);
				}
			}
		}else if(itemstack.func_77952_i()%10!=0) {
			itemstack.func_77964_b(719);
		}
	}
}
