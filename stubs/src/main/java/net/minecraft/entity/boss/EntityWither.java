// Stand-in for Minecraft 1.8's net.minecraft.entity.boss.EntityWither: a plain living entity of its size and health.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWither extends EntityLivingBase {
	public EntityWither(World world) {
		super(world, 300);
		func_70105_a(0.9F, 3.5F);
	}
}
