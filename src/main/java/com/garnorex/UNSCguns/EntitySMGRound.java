package com.garnorex.UNSCguns;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Round with no gravity and no inaccuracy. It dies on its first impact, once field_70173_aa
 * reaches 100, or on any condition listed at 56.
 */
public class EntitySMGRound extends EntityThrowable {

	public EntitySMGRound(World world){
		super(world);
	}

	public EntitySMGRound(World world, EntityLivingBase throwSource){
		super(world, throwSource);
	}

	public EntitySMGRound(World world, double x, double y, double z){
		super(world, x, y, z);
	}

	protected void func_70184_a(MovingObjectPosition position){// on impact
		// The vertical motion field is saved before the damage call and restored after it, so the
		// hit leaves that field unchanged. field_70172_ad is zeroed first so each round can deal
		// damage even right after another.
		if (position.field_72308_g != null){
			double hitYspeed = position.field_72308_g.field_70181_x;// get motion
			position.field_72308_g.field_70172_ad = 0;// reset hurt resistance
			position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4.3F);// deal damage
			position.field_72308_g.field_70181_x = hitYspeed;// set motion
			if (position.field_72308_g.func_70005_c_().equals("sampletester")){// if it's the test player
				position.field_72308_g.field_70172_ad = 0;// reset hurt resistance
			}
		}else{
			// Only values in [0, 0.01) break the block. Negative values never do.
			if (field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) < 0.01 && field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0){// if breakable
				field_70170_p.func_175655_b(position.func_178782_a(), false);// break
			}
		}
		this.func_70106_y();// die
	}

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();// update
		if (func_70055_a(Material.field_151579_a)){// if in air
			// The nested roots reduce to the plain 3D length of the three motion fields.
			double speed = Math.sqrt(Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x) * Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x) + field_70179_y * field_70179_y);// get total speed
			double ratio = 2.5 / speed;// get ratio
			// Below 2.5, each component is scaled by 2.5/speed, so speed returns to exactly 2.5.
			// For example, 1.0 becomes 2.5.
			if (speed < 2.5){// if less for smallest speed
				field_70159_w *= ratio;// accelerate
				field_70181_x *= ratio;// accelerate
				field_70179_y *= ratio;// accelerate
			}
		}
		// For example, a func_72800_K() of 256 gives height bounds of 281.6 and -25.6.
		if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad() || this.field_70173_aa >= 100 || this.func_70055_a(Material.field_151586_h) || this.field_70163_u > this.field_70170_p.func_72800_K() * 1.1 || this.field_70163_u < this.field_70170_p.func_72800_K() * -0.1){// if in lava, burning, too old, in water or out of the world
			this.func_70106_y();// die
		}
	}

	protected float func_70182_d(){
		return 3.0F;// speed
	}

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
