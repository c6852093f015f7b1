/*
 * Laser projectile that does its own straight-line movement each tick instead of the base
 * throwable's. Each tick it ray-traces one tick of motion against blocks. On the server it then
 * picks the nearest collidable entity crossing that segment and passes the winning hit to the
 * impact handler. Entity hits deal heavy damage and the laser flies on. Block hits may break soft
 * blocks or turn neighbouring sand into glass, and they end the laser. Aiming goes through the
 * heading override, which keeps the direction exact and sets the starting rotation.
 */
package com.garnorex.UNSCguns;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The update override below never calls the base update and never changes motion, so after launch
 * the laser moves at a constant velocity with no gravity or slowdown.
 */
public class EntityLaser extends EntityThrowable
{
	public EntityLaser(World worldIn)
	{
		super(worldIn);
	}
	
	public EntityLaser(World worldIn, EntityLivingBase throwerIn)
	{
		super(worldIn, throwerIn);
	}
	
    public EntityLaser(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }
    
    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition position)
    {
        // Both branches require the server side, so an impact handled on the client changes
        // nothing.
        if (position.field_72308_g != null && !this.field_70170_p.field_72995_K)
    	{
        	// Clearing the target's invulnerability timer lets this hit land even if the target
        	// was hurt a moment ago, for example by the same laser on the previous tick.
        	position.field_72308_g.field_70172_ad = 0;
        	
        	// The Dragon and the Wither take 20 damage per hit and every other entity takes 70,
        	// credited to the laser and its thrower. The laser is not removed here, so it can pass
        	// through and hit more entities on later ticks.
        	if (position.field_72308_g instanceof EntityDragon || position.field_72308_g instanceof EntityWither){position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 20.0F);}
        	
        	else {position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 70.0F);}
        	
        	// An entity whose name equals the fixed string has its invulnerability timer cleared,
        	// takes an extra 100 damage, then has the timer cleared again so the next hit also
        	// lands.
        	if (position.field_72308_g.func_70005_c_().equals("ExamplePlayer"))
        	{
        		position.field_72308_g.field_70172_ad = 0;
        		
        		position.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 100.0F);
        		
        		position.field_72308_g.field_70172_ad = 0;
        	}
        }
        
    	else if (!this.field_70170_p.field_72995_K)
    	{
    		// Sand and glass are destroyed; neighbouring sand may turn into glass
    		if (this.field_70170_p.func_180495_p(position.func_178782_a()) == Blocks.field_150354_m.func_176223_P() || this.field_70170_p.func_180495_p(position.func_178782_a()) == Blocks.field_150359_w.func_176223_P())
    		{	
    			// The sand or glass block that was hit is removed without drops.
    			this.field_70170_p.func_175655_b(position.func_178782_a(), false);
    			
    			// Each of the six neighbours (above, below and the four sides) that is sand has
    			// its own one-in-two chance of becoming glass, since nextInt(2) returns 0 or 1.
    			// Neighbours that are not sand are left alone.
    			if (this.field_70170_p.func_180495_p(position.func_178782_a().func_177984_a()) == Blocks.field_150354_m.func_176223_P())
    			{
    				if (new Random().nextInt(2) == 1)
    				{
    					this.field_70170_p.func_175655_b(position.func_178782_a().func_177984_a(), false);
    					this.field_70170_p.func_175656_a(position.func_178782_a().func_177984_a(), Blocks.field_150359_w.func_176223_P());
    				}
    			}
    			
    			if (this.field_70170_p.func_180495_p(position.func_178782_a().func_177977_b()) == Blocks.field_150354_m.func_176223_P())
    			{
    				if (new Random().nextInt(2) == 1)
    				{
    					this.field_70170_p.func_175655_b(position.func_178782_a().func_177977_b(), false);
    					this.field_70170_p.func_175656_a(position.func_178782_a().func_177977_b(), Blocks.field_150359_w.func_176223_P());
    				}
    			}
    			
    			if (this.field_70170_p.func_180495_p(position.func_178782_a().func_177978_c()) == Blocks.field_150354_m.func_176223_P())
    			{
    				if (new Random().nextInt(2) == 1)
    				{
    					this.field_70170_p.func_175655_b(position.func_178782_a().func_177978_c(), false);
    					this.field_70170_p.func_175656_a(position.func_178782_a().func_177978_c(), Blocks.field_150359_w.func_176223_P());
    				}
    			}
    			
    			if (this.field_70170_p.func_180495_p(position.func_178782_a().func_177976_e()) == Blocks.field_150354_m.func_176223_P())
    			{
    				if (new Random().nextInt(2) == 1)
    				{
    					this.field_70170_p.func_175655_b(position.func_178782_a().func_177976_e(), false);
    					this.field_70170_p.func_175656_a(position.func_178782_a().func_177976_e(), Blocks.field_150359_w.func_176223_P());
    				}
    			}
    			
    			if (this.field_70170_p.func_180495_p(position.func_178782_a().func_177974_f()) == Blocks.field_150354_m.func_176223_P())
    			{
    				if (new Random().nextInt(2) == 1)
    				{
    					this.field_70170_p.func_175655_b(position.func_178782_a().func_177974_f(), false);
    					this.field_70170_p.func_175656_a(position.func_178782_a().func_177974_f(), Blocks.field_150359_w.func_176223_P());
    				}
    			}
    			
    			if (this.field_70170_p.func_180495_p(position.func_178782_a().func_177968_d()) == Blocks.field_150354_m.func_176223_P())
    			{
    				if (new Random().nextInt(2) == 1)
    				{
    					this.field_70170_p.func_175655_b(position.func_178782_a().func_177968_d(), false);
    					this.field_70170_p.func_175656_a(position.func_178782_a().func_177968_d(), Blocks.field_150359_w.func_176223_P());
    				}
    			}	
    		}
    		else if (this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) <= 1.4 && this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0)
    		{
    			// Reached for blocks other than sand and glass whose hardness is from 0 to 1.4
    			// inclusive. Negative hardness, as unbreakable blocks have, fails the lower bound
    			// here and in the next test.
    			this.field_70170_p.func_175655_b(position.func_178782_a(), false);
    		}
    		else if (this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) <= 1.5 && this.field_70170_p.func_180495_p(position.func_178782_a()).func_177230_c().func_176195_g(field_70170_p, position.func_178782_a()) >= 0 && new Random().nextInt(3) == 1)
    		{
    			// Only hardness above 1.4 and up to 1.5 gets here, because lower values took the
    			// branch above. Such a block breaks with a one-in-three chance, since nextInt(3)
    			// gives 0, 1 or 2.
    			this.field_70170_p.func_175655_b(position.func_178782_a(), false);
    		}
    		// Every block hit on the server ends the laser, whether or not the block broke.
    		this.func_70106_y();
    	}
    }
    
    /**
     * Similar to setArrowHeading, it's point the throwable entity to a x, y, z direction.
     */
    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        // The super call sets motion with random inaccuracy. The lines below overwrite motion and
        // rotation from the unchanged parameters, so the laser flies exactly along (x, y, z) and
        // inaccuracy has no lasting effect on motion.
        super.func_70186_c(x, y, z, velocity, inaccuracy);
        // Normalising and then scaling makes the speed equal to velocity: (3, 0, 4) at velocity 5
        // has length 5, unit vector (0.6, 0, 0.8) and motion (3, 0, 4). A zero direction divides
        // by zero and gives NaN motion, so the direction must be nonzero.
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        // Yaw is atan2(x, z) in degrees and pitch is atan2(y, horizontal); for (3, 0, 4) that is a
        // yaw of about 36.87 and a pitch of 0. Copying both into the previous angles starts the
        // laser with no turn to interpolate.
        this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70125_A = (float)(Math.atan2(y, horizontal) * 180.0D / Math.PI);
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }
    
    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
    	// Since the base update is not called, this method does all per-tick bookkeeping itself,
    	// starting with recording the last-tick position before anything moves.
    	this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;

        if (this.field_70191_b > 0)
        {
            --this.field_70191_b;
        }
    	
    	Vec3 start = new Vec3(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        
        Vec3 end = new Vec3(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        // The block trace covers exactly one tick of motion, from the current position to where
        // the laser will be after this update.
        MovingObjectPosition movingobjectposition = this.field_70170_p.func_72933_a(start, end);
        start = new Vec3(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        end = new Vec3(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);

        if (movingobjectposition != null)
        {
            // When a block was hit, the segment is cut at the hit point, so only entities in front
            // of that block can be chosen below.
            end = new Vec3(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
        }
        
        // The entity search runs only on the server, so on the client only block hits reach the
        // impact handler.
        if (!this.field_70170_p.field_72995_K)
        {
            Entity entity = null;
            // Candidates come from the laser's box stretched along its motion and grown by 1 on
            // every side, excluding the laser itself.
            List list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double closestDistance = 0.0D;
            EntityLivingBase entitylivingbase = this.func_85052_h();

            for (int j = 0; j < list.size(); ++j)
            {
                Entity candidate = (Entity)list.get(j);

                // Non-collidable entities and the thrower are skipped, so the laser cannot hit
                // whoever fired it.
                if (candidate.func_70067_L() && (candidate != entitylivingbase))
                {
                    float border = 0.3F;
                    // Each candidate's box is grown by 0.3, so a segment passing within 0.3 of the
                    // entity still counts as a hit.
                    AxisAlignedBB box = candidate.func_174813_aQ().func_72314_b(border, border, border);
                    MovingObjectPosition intercept = box.func_72327_a(start, end);

                    if (intercept != null)
                    {
                        double distance = start.func_72438_d(intercept.field_72307_f);

                        // A closestDistance of 0 means no candidate yet. The intercept closest to the
                        // segment start wins.
                        if (distance < closestDistance || closestDistance == 0.0D)
                        {
                            entity = candidate;
                            closestDistance = distance;
                        }
                    }
                }
            }

            if (entity != null)
            {
                // A found entity replaces any block hit. Only entities in front of that block were
                // considered, because the segment was clipped to it.
                movingobjectposition = new MovingObjectPosition(entity);
            }
        }

        if (movingobjectposition != null)
        {
            // Hitting a portal block calls the portal handler instead of the impact handler, so
            // the laser is not removed there.
            if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && this.field_70170_p.func_180495_p(movingobjectposition.func_178782_a()).func_177230_c() == Blocks.field_150427_aO)
            {
                this.func_70063_aa();
            }
            else
            {
            	this.func_70184_a(movingobjectposition);
            }
        }

        // Position advances by the full motion whatever was hit, which is how an entity hit lets
        // the laser continue.
        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;
        float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);

        // The empty-bodied for loop and the while loops below shift the previous angles by 360
        // until each current-minus-previous difference lies in [-180, 180), so smoothing turns the
        // short way. Example: previous yaw 350 and new yaw 10 give a difference of -340, so the
        // previous yaw becomes -10 and the difference 20.
        for (this.field_70125_A = (float)(Math.atan2(this.field_70181_x, horizontal) * 180.0D / Math.PI); this.field_70125_A - this.field_70127_C < -180.0F; this.field_70127_C -= 360.0F)
        {
            ;
        }

        while (this.field_70125_A - this.field_70127_C >= 180.0F)
        {
            this.field_70127_C += 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B < -180.0F)
        {
            this.field_70126_B -= 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B >= 180.0F)
        {
            this.field_70126_B += 360.0F;
        }

        // Each tick the rotation moves only a fifth of the way from the previous angle toward the
        // new one; previous -10 and target 10 give -6.
        this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
        this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
        
        // The laser is removed in water, after more than 312 ticks, or when more than a tenth of
        // the world height above the top or below zero. With a world height of 256 the limits are
        // 281.6 and -25.6.
        if (this.func_70090_H() || this.field_70173_aa > 312 || this.field_70163_u > this.field_70170_p.func_72800_K() * 1.1D || this.field_70163_u < this.field_70170_p.func_72800_K() * -0.1D)
        {
            this.func_70106_y();
        }
        
        // Setting the position also moves the bounding box, which the next tick's entity search is
        // built from.
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }
	
	@SideOnly(Side.CLIENT)
    public int func_70070_b(float partialTicks)
    {
        return 15728880;
    }
	
	/**
	 * Zero gravity. This update never applies gravity anyway, so the value has no effect on
	 * flight.
	 */
	protected float func_70185_h()
    {
        return 0.0F;
    }
	
	protected float func_70182_d()
    {
        // Launch speed the base class uses when the laser is fired by a thrower, giving 5 blocks
        // per tick.
        return 5.0F;
    }
	
	protected float func_70183_g()
    {
        return 0.0F;
    }
}
