/*
 * Rocket that explodes with strength 4 on any impact, and also when it is in lava, burning, or
 * outside the height limits. While in air and never wet it gives off sparks and speeds up toward
 * 2. Touching water sets a flag that stays on, stopping the acceleration and raising its gravity.
 */
package com.garnorex.UNSCguns;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityRocket extends EntityThrowable
{
	/**
	 * Set on the first tick the rocket is inside water and never cleared.
	 */
	private boolean wet = false;
	
	public EntityRocket(World worldIn)
	{
		super(worldIn);
	}
	
	public EntityRocket(World worldIn, EntityLivingBase throwerIn)
	{
		super(worldIn, throwerIn);
	}
	
    public EntityRocket(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }
    
	protected void func_70184_a(MovingObjectPosition position)
    {		
		if (position.field_72308_g != null)
		{
            // A direct hit deals 2 damage to the entity before the explosion.
            position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 2.0F);
        }
		if (!this.field_70170_p.field_72995_K)
        {
        	// The explosion happens only on the server, centred on the rocket, with strength 4,
        	// the fire flag off and the last flag on.
        	this.field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, 4, false, true);
        }
		this.func_70106_y();
    }
	
	@Override
	public void func_70071_h_()
    {
		super.func_70071_h_();
		
		if (this.field_70173_aa == 1)
		{
		}
		
		if (this.func_70055_a(Material.field_151586_h) && !wet){wet = true;}
		
		// Accelerates towards full speed while flying through air, until it has touched water
		if (this.func_70055_a(Material.field_151579_a) && !wet)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, this.field_70165_t, this.field_70163_u + 0.15D, this.field_70161_v, 0.0D, 0.02D, 0.0D, new int[0]);
			
			double totalSpeed = Math.sqrt(Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) * Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) + this.field_70179_y * this.field_70179_y);
			// Adding ratio/40 of the motion adds exactly 0.05 to the speed: at speed 1, ratio 2
			// scales motion by 1.05, giving speed 1.05. From the launch speed of 1 it takes about
			// 20 such ticks to reach 2, and the last step can overshoot to just under 2.05.
			double ratio = 2D / totalSpeed;
			
			if (totalSpeed < 2)
			{   
				this.field_70159_w = this.field_70159_w + ratio * this.field_70159_w / 40;
				this.field_70181_x = this.field_70181_x + ratio * this.field_70181_x / 40;
				this.field_70179_y = this.field_70179_y + ratio * this.field_70179_y / 40;
			}
        }
		
		if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad() || this.field_70163_u > this.field_70170_p.func_72800_K() * 1.1D || this.field_70163_u < this.field_70170_p.func_72800_K() * -0.1D)
		{
			if (!this.field_70170_p.field_72995_K)
	        {
	        	// The same explosion as on impact, so a rocket that enters lava, catches fire or
	        	// leaves the height range still explodes.
	        	this.field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, 4, false, true);
	        }
			this.func_70106_y();
		}
    }
    
    @SideOnly(Side.CLIENT)
    public int func_70070_b(float partialTicks)
    {
        return 15728880;
    }
    
    /**
     * Gravity is 0.001 while dry and 0.03 once the flag is set, thirty times as much.
     */
    protected float func_70185_h()
    {
    	// Falls faster once it has been in water
    	if (wet)
    	{
    		return 0.03F;
    	}
    	
        return 0.001F;
    }
    
	protected float func_70182_d()
    {
        return 1.0F;
    }
	
	protected float func_70183_g()
    {
        return 0.0F;
    }
}
