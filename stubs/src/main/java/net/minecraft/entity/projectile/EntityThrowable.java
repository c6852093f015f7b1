// Stand-in for Minecraft 1.8's net.minecraft.entity.projectile.EntityThrowable: a thrown entity that flies, hits and falls.
package net.minecraft.entity.projectile;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
	public int field_70191_b;
	private EntityLivingBase thrower;
	private final Random rand = new Random();

	public EntityThrowable(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	/** Starts a little below the thrower's eyes, heading along its yaw and pitch. */
	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world);
		this.thrower = thrower;
		// Starts straight above the thrower's feet here, unlike Minecraft, which also shifts it
		// 0.16 sideways from the thrower's centre.
		func_70107_b(thrower.field_70165_t, thrower.field_70163_u + thrower.getEyeHeight() - 0.1, thrower.field_70161_v);
		double yaw = Math.toRadians(thrower.field_70177_z), pitch = Math.toRadians(thrower.field_70125_A + func_70183_g());
		func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), func_70182_d(), 1.0F);
	}

	protected float func_70182_d() {
		return 1.5F;
	}

	protected float func_70183_g() {
		return 0.0F;
	}

	protected float func_70185_h() {
		return 0.03F;
	}

	/** Normalises the direction, adds a small random spread times inaccuracy, scales it to speed and faces along it. */
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		x = (x / length + rand.nextGaussian() * 0.0075 * inaccuracy) * speed;
		y = (y / length + rand.nextGaussian() * 0.0075 * inaccuracy) * speed;
		z = (z / length + rand.nextGaussian() * 0.0075 * inaccuracy) * speed;
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		field_70126_B = field_70177_z = (float) Math.toDegrees(Math.atan2(x, z));
		field_70127_C = field_70125_A = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
	}

	public EntityLivingBase func_85052_h() {
		return thrower;
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	/** Finds the first block and the nearest entity on the way, hits, moves, then drag and gravity. */
	@Override
	public void func_70071_h_() {
		field_70142_S = field_70165_t;
		field_70137_T = field_70163_u;
		field_70136_U = field_70161_v;
		super.func_70071_h_();
		if (field_70191_b > 0)
			field_70191_b--;
		Vec3 from = new Vec3(field_70165_t, field_70163_u, field_70161_v);
		Vec3 to = new Vec3(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72933_a(from, to);
		if (hit != null)
			to = hit.field_72307_f;
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		List<Entity> near = field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1, 1, 1));
		for (Entity e : near) {
			if (!e.func_70067_L() || e == thrower && field_70173_aa <= 5)
				continue;
			MovingObjectPosition met = e.func_174813_aQ().func_72314_b(0.3, 0.3, 0.3).func_72327_a(from, to);
			if (met != null && from.func_72438_d(met.field_72307_f) < best) {
				best = from.func_72438_d(met.field_72307_f);
				nearest = e;
			}
		}
		if (nearest != null)
			hit = new MovingObjectPosition(nearest);
		if (hit != null) {
			if (hit.field_72308_g == null && field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() == Blocks.field_150427_aO)
				func_70063_aa();
			else
				func_70184_a(hit);
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		double drag = func_70090_H() ? 0.8 : 0.99;
		field_70159_w *= drag;
		field_70181_x = field_70181_x * drag - func_70185_h();
		field_70179_y *= drag;
	}
}
