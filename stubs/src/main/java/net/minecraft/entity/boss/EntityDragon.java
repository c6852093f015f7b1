// Stand-in for Minecraft 1.8's net.minecraft.entity.boss.EntityDragon: a plain living entity of its size and health.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityDragon extends EntityLivingBase {
	public EntityDragon(World world) {
		super(world, 200);
		func_70105_a(16F, 8F);
	}
}
