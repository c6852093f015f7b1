/*
 * Projectile on EntityThrowable that follows the BR round's logic but makes no size call. It deals
 * 18 damage, raised to 46 on a high hit against an EntityPlayer, EntityVillager or EntityCreeper,
 * then calls func_70106_y. Block hits break blocks whose func_176195_g value lies in [0, 0.21), a
 * wider band than the BR round's 0.11, and every block case except the lowest band calls
 * func_70106_y. Each tick it runs the parent update, rescales its motion to a length of 3 and
 * checks the shared removal conditions.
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

public class EntityDMRRound extends EntityThrowable {

	public EntityDMRRound(World world) {
		super(world);
	}

	public EntityDMRRound(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public EntityDMRRound(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
	protected void func_70184_a(MovingObjectPosition position)
	{
		if (position.field_72308_g != null)
		{
			// Base damage for every target type; only the headshot branch below replaces it with
			// 46.
			byte damage = 18;
			double y = position.field_72308_g.field_70181_x;
			position.field_72308_g.field_70172_ad = 0;
			
			// Other target types skip the height test and always take 18.
			if (position.field_72308_g instanceof EntityPlayer || position.field_72308_g instanceof EntityVillager || position.field_72308_g instanceof EntityCreeper)
			{
				// Headshot: the round is above three quarters of the target's height
				if (this.field_70163_u > position.field_72308_g.field_70131_O * 0.75 + position.field_72308_g.field_70163_u)
				{

					// Example: a target with field_70131_O of 2.0 standing at field_70163_u 70
					// puts the line at 71.5, so a round at 71.6 deals 46.
					position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 46);
				}
				else
				{
					position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
				}
			}
			else
			{
				position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
			}
			
			
			// Writes back the field_70181_x saved before the damage call.
			position.field_72308_g.field_70181_x = y;
			
			// This is a second zeroing of field_70172_ad, done only for a target whose
			// func_70005_c_() equals this literal; every target already had it zeroed before the
			// damage call.
			if (position.field_72308_g.func_70005_c_().equals("examplePlayer"))
			{
				position.field_72308_g.field_70172_ad = 0;
			}
			
			this.func_70106_y();
			
		}
		else
		{
			//Block Hit
			if(this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) < 0.01 && this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0.0) {
				
				// Lowest band: the block breaks and the round is not passed to func_70106_y.
				field_70170_p.func_175655_b(position.func_178782_a(), false);
				
			} else {
				// Example: a value of 0.15 falls in [0.01, 0.21), so the block breaks and
				// func_70106_y is called; 0.3 only calls func_70106_y.
				if(this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) < 0.21 && this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0.0) {
					this.field_70170_p.func_175655_b(position.func_178782_a(), false);
					this.func_70106_y();
				} else {
					this.func_70106_y();
				}
			}
		}
	}
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Keep the round at speed while it travels through air
		if(this.func_70055_a(Material.field_151579_a)) {
			// With the cap of 3, a length of 1 gives scale 3, so each component is multiplied by 3
			// and the length becomes 3.
			double vecLen = Math.sqrt(Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) * Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) + this.field_70179_y * this.field_70179_y);
			double maxSpeed = 3;
			double scale = maxSpeed/vecLen;
			if(vecLen < maxSpeed) {
				this.field_70159_w = this.field_70159_w * scale;
				this.field_70181_x = this.field_70181_x * scale;
				this.field_70179_y = this.field_70179_y * scale;
			}
		}
		// Any single condition calls func_70106_y. With func_72800_K() at 256 that happens above
		// 281.6 or below -25.6, or once field_70173_aa reaches 100.
		if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad() || this.field_70173_aa >= 100 || this.func_70055_a(Material.field_151586_h) || this.field_70163_u > this.field_70170_p.func_72800_K() * 1.1 || this.field_70163_u < field_70170_p.func_72800_K() * -0.1)
		{
			this.func_70106_y();
		}
	}
	@SideOnly(Side.CLIENT)
	public int func_70070_b(float partialTick) {
		return 15728880;
	}
    protected float func_70185_h()
    {
        return 0.0F;
    }
    
    /**
     * Returns 4, the same as the BR round.
     */
    protected float func_70182_d()
    {
        return 4F;
    }
    
    protected float func_70183_g()
    {
        return 0.0F;
    }
}
