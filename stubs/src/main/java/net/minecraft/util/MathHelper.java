// Stand-in for Minecraft 1.8's net.minecraft.util.MathHelper: the two helpers the mod calls.
package net.minecraft.util;

public class MathHelper {
	public static int func_76125_a(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}
}
