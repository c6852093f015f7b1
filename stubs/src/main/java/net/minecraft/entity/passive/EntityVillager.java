// Stand-in for Minecraft 1.8's net.minecraft.entity.passive.EntityVillager: a plain living entity of its size and health.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityVillager extends EntityLivingBase {
	public EntityVillager(World world) {
		super(world, 20);
		func_70105_a(0.6F, 1.8F);
	}
}
