// Stand-in for Minecraft 1.8's net.minecraft.util.AxisAlignedBB: a box, grown and met by segments.
package net.minecraft.util;

public class AxisAlignedBB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/** Stretched towards a motion. */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0), maxX + Math.max(x, 0),
				maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
	}

	/** Grown on every side. */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public boolean intersects(AxisAlignedBB o) {
		return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
	}

	/** Where the segment from-to enters this box, with the face it crosses, or null. A start inside hits at once. */
	public MovingObjectPosition func_72327_a(Vec3 from, Vec3 to) {
		double[] lo = { minX, minY, minZ }, hi = { maxX, maxY, maxZ };
		double[] start = { from.field_72450_a, from.field_72448_b, from.field_72449_c };
		double[] delta = { to.field_72450_a - start[0], to.field_72448_b - start[1], to.field_72449_c - start[2] };
		double enter = 0, leave = 1;
		int axis = -1;
		for (int i = 0; i < 3; i++) {
			if (delta[i] == 0) {
				if (start[i] < lo[i] || start[i] > hi[i])
					return null;
				continue;
			}
			double t1 = (lo[i] - start[i]) / delta[i], t2 = (hi[i] - start[i]) / delta[i];
			double near = Math.min(t1, t2), far = Math.max(t1, t2);
			if (near > enter) {
				enter = near;
				axis = i;
			}
			leave = Math.min(leave, far);
			if (enter > leave)
				return null;
		}
		EnumFacing[][] faces = { { EnumFacing.WEST, EnumFacing.EAST }, { EnumFacing.DOWN, EnumFacing.UP }, { EnumFacing.NORTH, EnumFacing.SOUTH } };
		// A segment that starts inside gives its start and UP here, unlike Minecraft, which
		// reports the face point it crosses nearest the start.
		EnumFacing face = axis < 0 ? EnumFacing.UP : faces[axis][delta[axis] > 0 ? 0 : 1];
		Vec3 hit = new Vec3(start[0] + delta[0] * enter, start[1] + delta[1] * enter, start[2] + delta[2] * enter);
		return new MovingObjectPosition(hit, face, null);
	}
}
