// Stand-in for Minecraft 1.8's net.minecraft.entity.Entity: position, motion, size, age, fire and the tick.
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public double field_70142_S, field_70137_T, field_70136_U;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public int field_70172_ad;
	public int field_70173_aa;
	public boolean field_70178_ae;
	public boolean isDead;
	/** Host side: ticks of fire left, and whether it is sprinting. */
	public int fire;
	public boolean sprinting;

	public Entity(World world) {
		field_70170_p = world;
	}

	/** One tick: catches fire inside fire or lava, and burns down. */
	public void func_70071_h_() {
		Material inside = field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c().material;
		if (!field_70178_ae && (inside == Material.FIRE || inside == Material.field_151587_i))
			func_70015_d(8);
		// Burning here only counts down, unlike Minecraft, which also deals fire damage each
		// second while an entity burns.
		if (fire > 0)
			fire--;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70106_y() {
		isDead = true;
	}

	public void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public void func_70015_d(int seconds) {
		if (!field_70178_ae)
			fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	public boolean func_70090_H() {
		// Only the block at the entity's position is checked here, unlike Minecraft, which tests
		// for water across its whole bounding box.
		return field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_177230_c().material == Material.field_151586_h;
	}

	/** Whether the block at eye height is of that material. */
	public boolean func_70055_a(Material material) {
		return field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u + getEyeHeight(), field_70161_v)).func_177230_c().material == material;
	}

	public float getEyeHeight() {
		return field_70131_O * 0.85F;
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	public boolean func_70067_L() {
		return false;
	}

	public void func_70063_aa() {
	}

	public int func_70070_b(float partialTicks) {
		// Always 0 here, unlike Minecraft, which reads the light at the entity.
		return 0;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public String func_70005_c_() {
		return getClass().getSimpleName();
	}
}
