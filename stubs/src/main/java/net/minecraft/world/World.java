// Stand-in for Minecraft 1.8's net.minecraft.world.World: blocks by position, entities, sounds, ray traces and explosions.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World {
	public final boolean field_72995_K;
	public boolean restoringBlockSnapshots;
	/** Host side: the blocks set (air elsewhere), the entities and the names of the sounds played, in order. */
	public final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	public final List<Entity> entities = new ArrayList<Entity>();
	public final List<String> sounds = new ArrayList<String>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	/** Host side: ages and ticks every entity, then drops the dead. */
	public void tick() {
		for (Entity e : new ArrayList<Entity>(entities))
			if (!e.isDead) {
				e.field_70173_aa++;
				e.func_70071_h_();
			}
		for (int i = entities.size() - 1; i >= 0; i--)
			if (entities.get(i).isDead)
				entities.remove(i);
	}

	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	public void func_72956_a(Entity entity, String name, float volume, float pitch) {
		sounds.add(name);
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return blocks.remove(pos) != null;
	}

	public boolean func_175655_b(BlockPos pos, boolean drop) {
		return func_175698_g(pos);
	}

	public void func_175684_a(BlockPos pos, Block block, int delay) {
	}

	public int func_72800_K() {
		return 256;
	}

	/** The first block on the segment; air, fire and liquids are passed through. */
	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) {
		MovingObjectPosition first = null;
		for (Map.Entry<BlockPos, IBlockState> e : blocks.entrySet()) {
			if (e.getValue().func_177230_c().material.passable)
				continue;
			BlockPos p = e.getKey();
			MovingObjectPosition hit = new AxisAlignedBB(p.x, p.y, p.z, p.x + 1, p.y + 1, p.z + 1).func_72327_a(from, to);
			if (hit != null && (first == null || from.func_72438_d(hit.field_72307_f) < from.func_72438_d(first.field_72307_f)))
				first = new MovingObjectPosition(hit.field_72307_f, hit.field_178784_b, p);
		}
		return first;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> met = new ArrayList<Entity>();
		for (Entity e : entities)
			if (e != except && !e.isDead && e.func_174813_aQ().intersects(box))
				met.add(e);
		return met;
	}

	/**
	 * Hurts living entities within twice the strength, less with distance; when smoking, breaks
	 * the blocks within the strength that are softer than it.
	 */
	public void func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking) {
		Vec3 centre = new Vec3(x, y, z);
		for (Entity e : new ArrayList<Entity>(entities)) {
			double near = centre.func_72438_d(new Vec3(e.field_70165_t, e.field_70163_u, e.field_70161_v)) / (strength * 2);
			if (e instanceof EntityLivingBase && near < 1)
				e.func_70097_a(new DamageSource("explosion", exploder, exploder), (float) (1 - near) * strength * 5);
		}
		if (smoking)
			for (BlockPos p : new ArrayList<BlockPos>(blocks.keySet())) {
				float hardness = blocks.get(p).func_177230_c().func_176195_g(this, p);
				if (centre.func_72438_d(new Vec3(p.x + 0.5, p.y + 0.5, p.z + 0.5)) <= strength && hardness >= 0 && hardness < strength)
					blocks.remove(p);
			}
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
	}
}
