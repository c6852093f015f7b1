/*
 * Pistol round with fixed damage, a headshot bonus against players, villagers and creepers, and a
 * speed floor of 3 while in air. Entity hits remove it. Very soft blocks break and let it
 * continue, slightly harder ones break and stop it, and anything else stops it. It is also removed
 * in lava or water, when burning, after 100 ticks, or outside the height limits.
 */
package com.garnorex.UNSCguns;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityPistolRound extends EntityThrowable
{
	public EntityPistolRound(World worldIn)
	{
		super(worldIn);
	}
	
	public EntityPistolRound(World worldIn, EntityLivingBase throwerIn)
	{
		super(worldIn, throwerIn);
	}
	
    public EntityPistolRound(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }
    
    protected void func_70184_a(MovingObjectPosition position)
    {
        if (position.field_72308_g != null)
        {
        	// The target's vertical motion is saved here and restored after the damage, cancelling
        	// any vertical push from the hit.
        	double hitYspeed = position.field_72308_g.field_70181_x;
        	
        	position.field_72308_g.field_70172_ad = 0;
        	
        	// Headshots on players, villagers and creepers deal extra damage
        	if (position.field_72308_g instanceof EntityPlayer || position.field_72308_g instanceof EntityVillager || position.field_72308_g instanceof EntityCreeper)
        	{
            	// A round above three quarters of the target's height counts as a headshot. For a
            	// target at y 64 with height 1.8 the threshold is 65.35, so a round at 65.5 deals
            	// 45 and one at 65 deals 17. Entities of any other type always take 17.
            	if (this.field_70163_u > position.field_72308_g.field_70163_u + 0.75D * position.field_72308_g.field_70131_O)
            	{
            		position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 45.0F);
            	}
                
                else {position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 17.0F);}
            }
        	
        	else {position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 17.0F);}
        	
        	
        	position.field_72308_g.field_70181_x = hitYspeed;
        	
        	// For an entity whose name equals the fixed string, the invulnerability timer is
        	// cleared after the damage as well as before it.
        	if (position.field_72308_g.func_70005_c_().equals("ExamplePlayer")) {position.field_72308_g.field_70172_ad = 0;}
        	
        	this.func_70106_y();
        }
        
    	else if (this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) < 0.01 && this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0)
    	{
    		// Hardness from 0 up to but not including 0.01: the block breaks without drops and the
    		// round keeps flying.
    		this.field_70170_p.func_175655_b(position.func_178782_a(), false);
    	}
		
		else if (this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) < 0.21 && this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0)
		{
			// Hardness from 0.01 up to but not including 0.21: the block breaks and the round
			// stops.
			this.field_70170_p.func_175655_b(position.func_178782_a(), false);
			
			this.func_70106_y();
		}
        else
        {
        	// Harder blocks, and unbreakable ones with negative hardness, stop the round without
        	// breaking.
        	this.func_70106_y();
        }
    }
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	double totalSpeed;
    	
    	// The floor applies only while the round is inside air. Launched at 4, it is left alone
    	// until its speed drops below 3, then held at 3.
    	if (this.func_70055_a(Material.field_151579_a))
        {
        	// This equals the square root of the sum of the three squared motion components;
        	// motion (1.8, 2.4, 0) gives 3.
        	totalSpeed = Math.sqrt(Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) * Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) + this.field_70179_y * this.field_70179_y);
        	double ratio = 3 / totalSpeed;
        		
        	// Scaling the motion by ratio (3 / speed) brings the speed back to exactly 3: a round
        	// slowed to 2.9 returns to 3.
        	if (totalSpeed < 3)
        	{
        		this.field_70159_w = ratio * this.field_70159_w;
        		this.field_70181_x = ratio * this.field_70181_x;
        		this.field_70179_y = ratio * this.field_70179_y;
        	}
        }
    	
    	// With a world height of 256, the round is removed above 281.6 or below -25.6.
    	if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad() || this.field_70173_aa >= 100 || this.func_70055_a(Material.field_151586_h) || this.field_70163_u > this.field_70170_p.func_72800_K() * 1.1D || this.field_70163_u < this.field_70170_p.func_72800_K() * -0.1D)
    	{
    		this.func_70106_y();
    	}
    }
    
	@SideOnly(Side.CLIENT)
    public int func_70070_b(float partialTicks)
    {
        return 15728880;
    }
	
	protected float func_70185_h()
    {
        return 0.0F;
    }
	
	protected float func_70182_d()
    {
        return 4.0F;
    }
	
	protected float func_70183_g()
    {
        return 0.0F;
    }
}
