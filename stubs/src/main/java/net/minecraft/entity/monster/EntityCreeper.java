// Stand-in for Minecraft 1.8's net.minecraft.entity.monster.EntityCreeper: a plain living entity of its size and health.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLivingBase {
	public EntityCreeper(World world) {
		super(world, 20);
		func_70105_a(0.6F, 1.7F);
	}
}
