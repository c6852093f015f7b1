package com.garnorex.UNSCguns;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Same pattern as EntitySMGRound, with these differences: a 0.1 by 0.1 size, extra damage for
 * player headshots, a 3.0 speed floor, a lifetime of 312, and a heading set exactly from the given
 * vector.
 */
public class EntitySniperRound extends EntityThrowable {

	public EntitySniperRound(World world){
		super(world);
		this.func_70105_a(0.1F, 0.1F);
	}

	public EntitySniperRound(World world, EntityLivingBase throwSource){
		super(world, throwSource);
		this.func_70105_a(0.1F, 0.1F);
	}

	public EntitySniperRound(World world, double x, double y, double z){
		super(world, x, y, z);
		this.func_70105_a(0.1F, 0.1F);
	}

	protected void func_70184_a(MovingObjectPosition mop){// on impact
		if (mop.field_72308_g != null){
			double hitYspeed = mop.field_72308_g.field_70181_x;// get motion
			mop.field_72308_g.field_70172_ad = 0;// reset hurt resistance
			// Only EntityPlayer targets can take the doubled 140; every other entity takes 70. For
			// example, with field_70163_u 64 and field_70131_O 1.8, this round must be above
			// 65.35.
			if (mop.field_72308_g instanceof EntityPlayer && this.field_70163_u > mop.field_72308_g.field_70131_O * 0.75 + mop.field_72308_g.field_70163_u){// if hitting player in head
				mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 140);// deal damage
			}else{
				mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 70);// deal damage
			}
			mop.field_72308_g.field_70181_x = hitYspeed;// set motion
			if (mop.field_72308_g.func_70005_c_().equals("sampletester")){
				mop.field_72308_g.field_70172_ad = 0;// reset hurt resistance
			}
		}else{
			// Wider threshold than the SMG round: values in [0, 0.31) break the block, negative
			// values never do.
			if (field_70170_p.func_180495_p(mop.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, mop.func_178782_a()) < 0.31 && field_70170_p.func_180495_p(mop.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, mop.func_178782_a()) >= 0){// if breakable
				field_70170_p.func_175655_b(mop.func_178782_a(), false);// break
			}
		}
		this.func_70106_y();// die
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy){
		// The motion and angles set by the super call are all overwritten below, so inaccuracy has
		// no effect.
		super.func_70186_c(x, y, z, velocity, inaccuracy);// default heading
		// For example, (3, 0, 4) at velocity 4 gives length 5, motion (2.4, 0, 3.2), yaw about
		// 36.87 degrees and pitch 0.
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);// get total
		x /= length;// normalize
		y /= length;// normalize
		z /= length;// normalize
		x *= velocity;// set speed
		y *= velocity;// set speed
		z *= velocity;// set speed
		this.field_70159_w = x;// set motion
		this.field_70181_x = y;// set motion
		this.field_70179_y = z;// set motion
		float horizontal = MathHelper.func_76133_a(x * x + z * z);// horizontal speed
		this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);// yaw from motion
		this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, horizontal) * 180.0D / Math.PI);// pitch from motion
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();// update
		if (func_70055_a(Material.field_151579_a)){// if in air
			double speed = Math.sqrt(Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x) * Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x) + field_70179_y * field_70179_y);// get total speed
			double ratio = 3.0 / speed;// get ratio
			// Below 3.0, speed is brought back to exactly 3.0. A round still at the launch speed of
			// 4.0 is above this floor.
			if (speed < 3.0){// if less for smallest speed
				field_70159_w *= ratio;// accelerate
				field_70181_x *= ratio;// accelerate
				field_70179_y *= ratio;// accelerate
			}
		}
		if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad() || this.field_70173_aa >= 312 || this.func_70055_a(Material.field_151586_h) || this.field_70163_u > this.field_70170_p.func_72800_K() * 1.1 || this.field_70163_u < this.field_70170_p.func_72800_K() * -0.1){// if in lava, burning, too old, in water or out of the world
			this.func_70106_y();// die
		}
	}

	protected float func_70182_d(){
		return 4.0F;// speed
	}

	@SuppressWarnings("unchecked")
	protected float func_70183_g(){
		return 0.0F;// no inaccuracy
	}

	@SuppressWarnings("unchecked")
	@SideOnly(Side.CLIENT)
	public int func_70070_b(float partialTicks){
		return 15728880;// full brightness
	}

	protected float func_70185_h(){
		return 0.0F;// no gravity
	}

}
