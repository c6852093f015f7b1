/*
 * Round with a speed floor of 2.5 in air and damage halved while a global flag in UNSCguns is set.
 * Entity hits remove it. Blocks of near-zero hardness break while it flies on, and any other block
 * stops it. It is also removed in lava or water, when burning, after 100 ticks, or above the
 * height limit.
 */
package com.garnorex.UNSCguns;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySAWRound extends EntityThrowable 
{
	public EntitySAWRound(World worldIn)
	{
		super(worldIn);
	}
	
	public EntitySAWRound(World worldIn, EntityLivingBase throwerIn)
	{
		super(worldIn, throwerIn);
	}
	
    public EntitySAWRound(World worldIn, double x, double y, double z)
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
        	
        	// The flag is read on each hit, so changing it affects rounds already in flight.
        	if (UNSCguns.bungieDay) position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4.25F);
        	else
        	{
        		position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 8.5F);
        	}
        	
        	position.field_72308_g.field_70181_x = hitYspeed;
        	
        	// For an entity whose name equals the fixed string, the invulnerability timer is
        	// cleared after the damage as well as before it.
        	if (position.field_72308_g.func_70005_c_().equals("ExamplePlayer")) {position.field_72308_g.field_70172_ad = 0;}
        	
        	this.func_70106_y();
        }
    	else if (this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) < 0.01 && this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0.0)
    	{
    		// Blocks with hardness at least 0 and below 0.01 break without drops and the round keeps
    		// flying. Any other block, unbreakable ones included, stops it.
    		this.field_70170_p.func_175655_b(position.func_178782_a(), false);
    	}
        
    	else
        {
    		this.func_70106_y();
        }
    }
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	double totalSpeed;
    	
    	if (this.func_70055_a(Material.field_151579_a))
        {
        	// This equals the square root of the sum of the three squared motion components;
        	// motion (1.5, 2, 0) gives 2.5.
        	totalSpeed = Math.sqrt(Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) * Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) + this.field_70179_y * this.field_70179_y);
        	double ratio = 2.5 / totalSpeed;
        		
        	// Scaling the motion by ratio brings the speed back to exactly 2.5: a round slowed to 2.4
        	// returns to 2.5.
        	if (totalSpeed < 2.5)
        	{
        		// Launched at 3, the round is left alone until its speed drops below 2.5, then
        		// held at 2.5.
        		this.field_70159_w = ratio * this.field_70159_w;
        		this.field_70181_x = ratio * this.field_70181_x;
        		this.field_70179_y = ratio * this.field_70179_y;
        	}
        }
    	
    	// Only an upper height limit is checked here: with a world height of 256, the round is
    	// removed above 281.6.
    	if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad() || this.field_70173_aa >= 100 || this.func_70055_a(Material.field_151586_h) || this.field_70163_u > this.field_70170_p.func_72800_K() * 1.1D)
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
        // Launch speed the base class uses when the round is fired by a thrower.
        return 3.0F;
    }
	
	protected float func_70183_g()
    {
        return 0.0F;
    }
}
