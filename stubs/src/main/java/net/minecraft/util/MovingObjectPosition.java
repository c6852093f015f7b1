// Stand-in for Minecraft 1.8's net.minecraft.util.MovingObjectPosition: what a ray hit, a block face or an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * No constructor here gives MISS; Minecraft's class has one taking the hit type.
 */
public class MovingObjectPosition {
	public enum MovingObjectType {
		MISS, BLOCK, ENTITY
	}

	public MovingObjectType field_72313_a;
	public Entity field_72308_g;
	public Vec3 field_72307_f;
	public EnumFacing field_178784_b;
	private BlockPos pos;

	public MovingObjectPosition(Entity entity) {
		field_72313_a = MovingObjectType.ENTITY;
		field_72308_g = entity;
		field_72307_f = new Vec3(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public MovingObjectPosition(Vec3 hit, EnumFacing face, BlockPos pos) {
		field_72313_a = MovingObjectType.BLOCK;
		field_72307_f = hit;
		field_178784_b = face;
		this.pos = pos;
	}

	public BlockPos func_178782_a() {
		return pos;
	}
}
