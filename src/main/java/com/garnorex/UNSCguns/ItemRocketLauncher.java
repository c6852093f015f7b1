/*
 * Rocket launcher whose damage value tracks ammo: 0 holds two rockets, 70 holds one, and 139 down
 * to -1 is a reload countdown. A use where field_72995_K is false spawns an EntityRocket, sets a
 * 20 cooldown in readytimes and plays the fire sound. func_77663_a counts that cooldown down while
 * the item is selected, runs the reload from HEATRocket items and calls UNSCguns.handleZoom.
 * Dropping the held stack, or holding none of three named guns, also calls handleZoom when zoom is
 * on.
 */
package com.garnorex.UNSCguns;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemRocketLauncher extends Item {
	/**
	 * Keyed by func_70005_c_, and firing needs either no entry or a value of 0 or less.
	 */
	ConcurrentHashMap<String,Integer> readytimes = new ConcurrentHashMap<String,Integer>();
	
	public ItemRocketLauncher(String name) {
		super();
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("garnorex_unscguns_"+name);
		this.func_77656_e(141);
		this.field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemstack,World world,EntityPlayer entityplayer) {
		// Unless field_75098_d is set, this fires only at damage 0 or 70. It never fires while
		// func_70051_ag holds without field_75100_b, which the later comments call blocked.
		if((entityplayer.field_71075_bZ.field_75098_d || itemstack.func_77952_i()%70==0 && itemstack.func_77952_i()<=70) && !(entityplayer.func_70051_ag() && !entityplayer.field_71075_bZ.field_75100_b) && !world.field_72995_K && (!this.readytimes.containsKey(entityplayer.func_70005_c_()) || this.readytimes.get(entityplayer.func_70005_c_())<=0)) {
			world.func_72838_d(new EntityRocket(world,entityplayer));
			this.readytimes.put(entityplayer.func_70005_c_(),20);
			itemstack.func_77972_a(70,entityplayer);
			world.func_72956_a(entityplayer,"garnorex_unscguns:rocket.fire",1f,1f);
			// Firing at 70 leaves the value above 70, and pinning it to 139 starts the reload
			// because 139+1 is even.
			if(itemstack.func_77952_i()>70)
				itemstack.func_77964_b(139);
		}
		return itemstack;
	}
	
	public boolean onLeftClickEntity(ItemStack stack,EntityPlayer entityplayer,Entity entity){
		entity.func_70097_a(DamageSource.func_76358_a(entityplayer),2f);
		return false;
	}
	
	public void func_77663_a(ItemStack itemstack,World world,Entity entity,int i,boolean isselected) {
		EntityPlayer entityplayer = (EntityPlayer)entity;
		if(isselected) {
			if(!world.field_72995_K && this.readytimes.containsKey(entity.func_70005_c_()) && this.readytimes.get(entity.func_70005_c_())>0) {
				this.readytimes.put(entity.func_70005_c_(),this.readytimes.get(entity.func_70005_c_())-1);
			}
			Item ammo = UNSCguns.HEATRocket;
			if(!this.readytimes.containsKey(entity.func_70005_c_())) {
				this.readytimes.put(entity.func_70005_c_(),0);
			}
			// The reload moves 2 per selected call on odd values: 139, 137 … 1, -1, which is 70
			// steps.
			if((entityplayer.field_71071_by.func_146028_b(ammo) || entityplayer.field_71075_bZ.field_75098_d) && !(entityplayer.func_70051_ag() && !entityplayer.field_71075_bZ.field_75100_b) && (itemstack.func_77952_i()+1)%2==0) {
				int damage = this.getDamage(itemstack)-2;
				UNSCguns.handleZoom((short)1);
				if(itemstack.func_77952_i()==139) {
					world.func_72956_a(entity,"garnorex_unscguns:rocket.reload",1f,1f);
				}
				itemstack.func_77964_b(damage);
				// At -1 one HEATRocket goes to func_146026_a. If func_146028_b still finds one, a
				// second goes too and the value becomes 0 (two loaded); otherwise it becomes 70
				// (one loaded).
				if(damage==-1 && !entityplayer.field_71075_bZ.field_75098_d) {
					entityplayer.field_71071_by.func_146026_a(ammo);
					if(entityplayer.field_71071_by.func_146028_b(ammo)) {
						entityplayer.field_71071_by.func_146026_a(ammo);
						itemstack.func_77964_b(0);
					}else{
						itemstack.func_77964_b(70);
					}
				}
			}else if(itemstack.func_77952_i()%70!=0) {
				itemstack.func_77964_b(139);
			}
		}else if(itemstack.func_77952_i()%70!=0) {
			itemstack.func_77964_b(139);
		}
		// True when nothing is held, or when func_77977_a of the held stack matches none of the
		// three gun keys.
		boolean notHoldingGun = entityplayer.func_71045_bC()==null || !entityplayer.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_Pistol") && !entityplayer.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_BattleRifle") && !entityplayer.func_71045_bC().func_77977_a().equals("item.garnorex_unscguns_RocketLauncher");
		if(world.field_72995_K && !isselected && UNSCguns.zoom && Minecraft.func_71410_x().field_71474_y.field_74334_X==(UNSCguns.startZoom/2f) && notHoldingGun){
			UNSCguns.handleZoom((short)1);
		}
	}
	
	public boolean onDroppedByPlayer(ItemStack item,EntityPlayer player){
		// Only the held stack with zoom on triggers handleZoom, and returning true still lets the
		// drop happen.
		if(player.func_71045_bC()==item && UNSCguns.zoom){
			UNSCguns.handleZoom((short)1);
		}
		return true;
	}
}
