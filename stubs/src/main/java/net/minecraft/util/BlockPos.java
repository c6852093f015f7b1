// Stand-in for Minecraft 1.8's net.minecraft.util.BlockPos: a block's whole-number position.
package net.minecraft.util;

/**
 * Coordinates sit in public fields here; Minecraft's BlockPos keeps them private in Vec3i behind
 * getters.
 */
public class BlockPos {
	public final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos func_177984_a() {
		return new BlockPos(x, y + 1, z);
	}

	public BlockPos func_177977_b() {
		return new BlockPos(x, y - 1, z);
	}

	public BlockPos func_177978_c() {
		return new BlockPos(x, y, z - 1);
	}

	public BlockPos func_177968_d() {
		return new BlockPos(x, y, z + 1);
	}

	public BlockPos func_177976_e() {
		return new BlockPos(x - 1, y, z);
	}

	public BlockPos func_177974_f() {
		return new BlockPos(x + 1, y, z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}
}
