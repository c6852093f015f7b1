/*
 * Projectile on EntityThrowable whose constructors all set field_70178_ae to true. A hit with a
 * non-null field_72308_g passes 16 to func_70015_d on the target, with no func_70097_a damage, and
 * on average only one such hit in ten sends the flame to func_70106_y. A block hit places
 * field_150480_ab next to the struck face, or in place of one of four listed block states, and
 * then always calls func_70106_y. Each tick runs the parent update with no speed top-up, and the
 * flame ends once field_70173_aa reaches 10.
 */
package com.garnorex.UNSCguns;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityFlame extends EntityThrowable {
	
	/**
	 * Per-instance Random, used only to decide whether a target hit calls func_70106_y.
	 */
	Random randomizer = new Random();
	public EntityFlame(World world) {
		super(world);
		// Set in all three constructors, so every instance has it whichever constructor is used.
		this.field_70178_ae = true;
	}

	public EntityFlame(World world, EntityLivingBase thrower) {
		super(world, thrower);
		this.field_70178_ae = true;
	}

	public EntityFlame(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		this.field_70178_ae = true;
	}
	protected void func_70184_a(MovingObjectPosition position)
	{
		if (position.field_72308_g != null)
		{
			// field_70181_x is saved here and restored after func_70015_d, so the hit leaves it
			// unchanged.
			double y = position.field_72308_g.field_70181_x;
			
			position.field_72308_g.field_70172_ad = 0;
			position.field_72308_g.func_70015_d(16);
			position.field_72308_g.field_70181_x = y;
			if (position.field_72308_g.func_70005_c_().equals("examplePlayer"))
			{
				position.field_72308_g.field_70172_ad = 0;
			}
			// nextInt(10) yields 0 to 9, so this is true for one value in ten; in the other nine
			// cases this hit does not pass the flame to func_70106_y.
			if(randomizer.nextInt(10) == 9) {
				this.func_70106_y();
			}
			
		}
		else
		{
			// The four comparisons use != against each block's func_176223_P(), so only those
			// exact default states count as a match; a block of one of these types in another
			// state takes the first branch. When field_72995_K is true the first branch is always
			// taken, and its body then does nothing.
			if((field_70170_p.func_180495_p(position.func_178782_a()) != Blocks.field_150433_aE.func_176223_P() && field_70170_p.func_180495_p(position.func_178782_a()) != Blocks.field_150431_aC.func_176223_P() && field_70170_p.func_180495_p(position.func_178782_a()) != Blocks.field_150432_aD.func_176223_P() && field_70170_p.func_180495_p(position.func_178782_a()) != Blocks.field_150403_cj.func_176223_P()) || field_70170_p.field_72995_K) {
				if (!field_70170_p.field_72995_K) {
					// Light a fire in the empty block next to the face that was hit
					if(position.field_178784_b == EnumFacing.UP && field_70170_p.func_180495_p(position.func_178782_a().func_177984_a()) == Blocks.field_150350_a.func_176223_P()) {
							// Each placement makes three calls on the same position, in this
							// order: func_175698_g, then func_175656_a with the field_150480_ab
							// default state, then func_175684_a with 0.
							this.field_70170_p.func_175698_g(position.func_178782_a().func_177984_a());
							this.field_70170_p.func_175656_a(position.func_178782_a().func_177984_a(), Blocks.field_150480_ab.func_176223_P());
							this.field_70170_p.func_175684_a(position.func_178782_a().func_177984_a(), Blocks.field_150480_ab, 0);
							
					} else {
						// Each check pairs one face with its neighbour. If the face matches but
						// the neighbour is not the field_150350_a default state, control falls
						// through to the checks after it instead of stopping.
						if(position.field_178784_b == EnumFacing.DOWN && field_70170_p.func_180495_p(position.func_178782_a().func_177977_b()) == Blocks.field_150350_a.func_176223_P()) {
							this.field_70170_p.func_175698_g(position.func_178782_a().func_177977_b());
							this.field_70170_p.func_175656_a(position.func_178782_a().func_177977_b(), Blocks.field_150480_ab.func_176223_P());
							this.field_70170_p.func_175684_a(position.func_178782_a().func_177977_b(), Blocks.field_150480_ab, 0);
						}
						else {
							if(position.field_178784_b == EnumFacing.NORTH && field_70170_p.func_180495_p(position.func_178782_a().func_177978_c()) == Blocks.field_150350_a.func_176223_P()) {
								this.field_70170_p.func_175698_g(position.func_178782_a().func_177978_c());
								this.field_70170_p.func_175656_a(position.func_178782_a().func_177978_c(), Blocks.field_150480_ab.func_176223_P());
								this.field_70170_p.func_175684_a(position.func_178782_a().func_177978_c(), Blocks.field_150480_ab, 0);
							}
							else {
								if(position.field_178784_b == EnumFacing.WEST && field_70170_p.func_180495_p(position.func_178782_a().func_177976_e()) == Blocks.field_150350_a.func_176223_P()) {
									this.field_70170_p.func_175698_g(position.func_178782_a().func_177976_e());
									this.field_70170_p.func_175656_a(position.func_178782_a().func_177976_e(), Blocks.field_150480_ab.func_176223_P());
									this.field_70170_p.func_175684_a(position.func_178782_a().func_177976_e(), Blocks.field_150480_ab, 0);
								}
								else {
									if(position.field_178784_b == EnumFacing.SOUTH && field_70170_p.func_180495_p(position.func_178782_a().func_177968_d()) == Blocks.field_150350_a.func_176223_P()) {
										this.field_70170_p.func_175698_g(position.func_178782_a().func_177968_d());
										this.field_70170_p.func_175656_a(position.func_178782_a().func_177968_d(), Blocks.field_150480_ab.func_176223_P());
										this.field_70170_p.func_175684_a(position.func_178782_a().func_177968_d(), Blocks.field_150480_ab, 0);
									} else {
										// Reached for any face not matched above, and also when a
										// matched face's neighbour was not the field_150350_a
										// state; in either case only the func_177974_f neighbour
										// is tried. Example: hitting the UP face with a non-empty
										// block above lands here.
										if(field_70170_p.func_180495_p(position.func_178782_a().func_177974_f()) == Blocks.field_150350_a.func_176223_P()) {
											this.field_70170_p.func_175698_g(position.func_178782_a().func_177974_f());
											this.field_70170_p.func_175656_a(position.func_178782_a().func_177974_f(), Blocks.field_150480_ab.func_176223_P());
											this.field_70170_p.func_175684_a(position.func_178782_a().func_177974_f(), Blocks.field_150480_ab, 0);
										}
									}
								}
							}
						}
					}
				}
			}
			else
			{
				// Snow and ice blocks are replaced by fire
				this.field_70170_p.func_175698_g(position.func_178782_a());
				// Unlike the neighbour placements, this one replaces the struck block's own
				// position, and it runs only when field_72995_K is false.
				this.field_70170_p.func_175656_a(position.func_178782_a(), Blocks.field_150480_ab.func_176223_P());
				this.field_70170_p.func_175684_a(position.func_178782_a(), Blocks.field_150480_ab, 0);
			}
			// Every block hit reaches func_70106_y, whatever the value of field_72995_K, after any
			// placement.
			this.func_70106_y();
		}
	}
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Compared with the rounds, the limit on field_70173_aa is 10 rather than 100, and there
		// is no func_70027_ad check and no lower height bound. With func_72800_K() at 256, the
		// upper bound is 281.6.
		if (this.func_70055_a(Material.field_151587_i) || this.field_70173_aa >= 10 || this.func_70055_a(Material.field_151586_h) || this.field_70163_u > this.field_70170_p.func_72800_K() * 1.1)
		{
			this.func_70106_y();
		}
	}
    /**
     * Returns -0.01, where every round returns 0.
     */
    protected float func_70185_h()
    {
        return -0.01F;
    }
    
    /**
     * Returns 0.7, the lowest value among the four entities.
     */
    protected float func_70182_d()
    {
        return 0.7F;
    }
    
    protected float func_70183_g()
    {
        return 0.0F;
    }
    @SideOnly(Side.CLIENT)
	public int func_70070_b(float partialTick) {
		return 15728880;
	}
}
