/*
 * Projectile on EntityThrowable. When func_70184_a gets a hit with a non-null field_72308_g, it
 * applies a flat 6.5 damage and then calls func_70106_y. On a block hit it breaks blocks whose
 * func_176195_g value is in [0, 0.01) and otherwise calls func_70106_y. Each func_70071_h_ tick
 * runs the parent update, scales the motion back up to a length of 2.5 and then checks the removal
 * conditions.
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

public class EntityAssaultRound extends EntityThrowable {

	public EntityAssaultRound(World world) {
		super(world);
	}

	public EntityAssaultRound(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public EntityAssaultRound(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
	/**
	 * Unlike the BR and DMR rounds, damage here depends neither on the target's type nor on the
	 * height of the hit.
	 */
	protected void func_70184_a(MovingObjectPosition position)
	{
		if (position.field_72308_g != null)
		{
			float damage = 6.5F;
			// field_70181_x is saved before the damage call and written back after it, so any
			// change the call makes to it is undone.
			double y = position.field_72308_g.field_70181_x;
			
			// Zeroed before func_70097_a, and zeroed again afterwards only when func_70005_c_()
			// equals the fixed string literal below.
			position.field_72308_g.field_70172_ad = 0;
			position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
			position.field_72308_g.field_70181_x = y;
			if (position.field_72308_g.func_70005_c_().equals("examplePlayer"))
			{
				position.field_72308_g.field_70172_ad = 0;
			}
			
			this.func_70106_y();
			
		}
		else
		{
			//Block Hit
			if (this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) < 0.01 && this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0.0)
			{

				// This branch has no func_70106_y call, unlike every other impact path in this
				// method. Example: a value of 0.005 breaks the block, while 0.5 or -1 sends the
				// round to func_70106_y.
				field_70170_p.func_175655_b(position.func_178782_a(), false);
			} else {
				this.func_70106_y();
			}
		}
	}
	@Override
	public void func_70071_h_()
	{
		// The parent update runs first, so the speed top-up and the removal checks below see the
		// position and motion it produced.
		super.func_70071_h_();
		// Keep the round at speed while it travels through air
		if(this.func_70055_a(Material.field_151579_a)) {
			// The nested roots reduce to the full 3D length. Below maxSpeed each component is
			// scaled by maxSpeed/vecLen, so a length of 2 becomes 2 × 1.25 = 2.5, back at maxSpeed.
			double vecLen = Math.sqrt(Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) * Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) + this.field_70179_y * this.field_70179_y);
			double maxSpeed = 2.5;
			double scale = maxSpeed/vecLen;
			if(vecLen < maxSpeed) {
				this.field_70159_w = this.field_70159_w * scale;
				this.field_70181_x = this.field_70181_x * scale;
				this.field_70179_y = this.field_70179_y * scale;
			}
		}
		// Any one condition is enough. With func_72800_K() returning 256 as an example, the height
		// limits are 281.6 above and -25.6 below; field_70173_aa reaching 100 also calls
		// func_70106_y.
		if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad() || this.field_70173_aa >= 100 || this.func_70055_a(Material.field_151586_h) || this.field_70163_u > this.field_70170_p.func_72800_K() * 1.1 || this.field_70163_u < field_70170_p.func_72800_K() * -0.1)
		{
			this.func_70106_y();
		}
	}
	/**
	 * Client-only; returns the same constant for every partialTick, as the other rounds and the
	 * flame do.
	 */
	@SideOnly(Side.CLIENT)
	public int func_70070_b(float partialTick) {
		return 15728880;
	}
    protected float func_70185_h()
    {
        return 0.0F;
    }
    
    /**
     * Returns 3 here; the BR and DMR rounds return 4 and the flame returns 0.7.
     */
    protected float func_70182_d()
    {
        return 3F;
    }
    
    protected float func_70183_g()
    {
        return 0.0F;
    }
}
