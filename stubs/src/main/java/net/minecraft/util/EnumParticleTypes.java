// Stand-in for Minecraft 1.8's net.minecraft.util.EnumParticleTypes: the particle the rocket trails.
package net.minecraft.util;

public enum EnumParticleTypes {
	FIREWORKS_SPARK
}
