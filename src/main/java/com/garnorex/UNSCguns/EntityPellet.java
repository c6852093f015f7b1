/*
 * Small, short-lived projectile whose damage grows with its speed at impact. It breaks only blocks
 * of near-zero hardness. It is removed on any impact, in lava or water, when burning, or after
 * five ticks.
 */
package com.garnorex.UNSCguns;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityPellet extends EntityThrowable
{
	public EntityPellet(World worldIn)
	{
		super(worldIn);
		// Each constructor shrinks the hitbox to 0.1 by 0.1.
		this.func_70105_a(0.1F, 0.1F);
	}
	
	public EntityPellet(World worldIn, EntityLivingBase throwerIn)
	{
		super(worldIn, throwerIn);
		this.func_70105_a(0.1F, 0.1F);
	}
	
    public EntityPellet(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
        this.func_70105_a(0.1F, 0.1F);
    }
    
	protected void func_70184_a(MovingObjectPosition position)
    {		
		if (position.field_72308_g != null)
		{
			// The target's vertical motion is saved before the damage and restored after it,
			// undoing any vertical push the hit gave.
			double hitYspeed = position.field_72308_g.field_70181_x;
			
			double totalSpeed;
			// This equals the square root of the sum of the three squared motion components.
			// Motion (1.2, 1.6, 0) gives speed 2, so the hit deals 6 damage.
			totalSpeed = Math.sqrt(Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) * Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) + this.field_70179_y * this.field_70179_y);
            position.field_72308_g.field_70172_ad = 0;
            // Damage scales with the pellet's current speed
            position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)(3 * totalSpeed));
            position.field_72308_g.field_70181_x = hitYspeed;
            // For an entity whose name equals the fixed string, the invulnerability timer is
            // cleared again after the damage, so the next pellet lands at once.
            if (position.field_72308_g.func_70005_c_().equals("ExamplePlayer"))
            {
            	position.field_72308_g.field_70172_ad = 0;
            }
        }
		else if (this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) < 0.01 && this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0)
		{
			// Only blocks with hardness from 0 up to but not including 0.01 break, without drops.
			this.field_70170_p.func_175655_b(position.func_178782_a(), false);
		}
		// The pellet is removed after every impact, whether or not a block broke.
		this.func_70106_y();
    }
	
	@Override
	public void func_70071_h_()
    {
		super.func_70071_h_();
		
		// With zero gravity, five ticks at the launch speed of 2.1 cover at most about 10.5
		// blocks.
		if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad() || this.field_70173_aa >= 5)
		{
			this.func_70106_y();
		}
		
		if (this.func_70055_a(Material.field_151586_h))
		{
			this.func_70106_y();
		}
    }
	
	@Override
	protected float func_70185_h()
    {
        return 0.0F;
    }
	
	protected float func_70182_d()
    {
        return 2.1F;
    }
	
	protected float func_70183_g()
    {
        return 0.0F;
    }
}
