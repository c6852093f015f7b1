/*
 * Projectile on EntityThrowable with a size of 0.21 by 0.21, set in all three constructors. On a
 * hit with a non-null field_72308_g it deals 5 damage, or 35 when the target is an EntityPlayer,
 * EntityVillager or EntityCreeper and the round is above three quarters of the target's height,
 * then calls func_70106_y. Block hits are sorted into two bands by func_176195_g value. Each tick
 * the round keeps its motion at a length of 3 and removes itself under the same conditions as the
 * other rounds.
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

public class EntityBRRound extends EntityThrowable {

	public EntityBRRound(World world) {
		super(world);
		// func_70105_a is called in every constructor, so the 0.21 size holds whichever
		// constructor is used; the assault and DMR rounds do not call it.
		this.func_70105_a(0.21f, 0.21f);
	}

	public EntityBRRound(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.func_70105_a(0.21f, 0.21f);
	}

	public EntityBRRound(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		this.func_70105_a(0.21f, 0.21f);
	}
	protected void func_70184_a(MovingObjectPosition position)
	{
		if (position.field_72308_g != null)
		{
			// Declared as a byte and widened to float when passed to func_70097_a.
			byte damage = 5;
			double y = position.field_72308_g.field_70181_x;
			
			position.field_72308_g.field_70172_ad = 0;
			
			// Only these three types can take the 35 headshot damage; any other target gets 5
			// wherever it is hit.
			if (position.field_72308_g instanceof EntityPlayer || position.field_72308_g instanceof EntityVillager || position.field_72308_g instanceof EntityCreeper)
			{
				// Headshot: the round is above three quarters of the target's height
				if (this.field_70163_u > position.field_72308_g.field_70131_O * 0.75 + position.field_72308_g.field_70163_u)
				{

					// Example: a target with field_70131_O of 1.8 standing at field_70163_u 64
					// puts the line at 65.35, so a round at 65.5 deals 35 and one at 65.0 deals 5.
					position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 35);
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
			// Restores the field_70181_x saved before the damage, undoing any change func_70097_a
			// made to it.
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

				// Band [0, 0.01): the block breaks and the round is not sent to func_70106_y.
				field_70170_p.func_175655_b(position.func_178782_a(), false);
			} else {
				// Band [0.01, 0.11): the block breaks and the round then goes to func_70106_y. A
				// value of 0.05 takes this path, while 0.5 or a negative value only reaches
				// func_70106_y.
				if(this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) < 0.11 && this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0.0) {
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
			// Same top-up as the other rounds with a cap of 3: a length of 2 is scaled by 1.5,
			// giving 3.
			double vecLen = Math.sqrt(Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) * Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x) + this.field_70179_y * this.field_70179_y);
			double maxSpeed = 3;
			double scale = maxSpeed/vecLen;
			if(vecLen < maxSpeed) {
				this.field_70159_w = this.field_70159_w * scale;
				this.field_70181_x = this.field_70181_x * scale;
				this.field_70179_y = this.field_70179_y * scale;
			}
		}
		// Same six conditions as the assault round: the limit on field_70173_aa is 100, and the
		// height band runs from -0.1 to 1.1 times func_72800_K().
		if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad() || this.field_70173_aa >= 100 || this.func_70055_a(Material.field_151586_h) || this.field_70163_u > this.field_70170_p.func_72800_K() * 1.1 || this.field_70163_u < field_70170_p.func_72800_K() * -0.1)
		{
			this.func_70106_y();
		}
	}
	/**
	 * Client-only; returns a fixed constant for any partialTick.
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
     * Returns 4, equal to the DMR round and above the assault round's 3.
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
