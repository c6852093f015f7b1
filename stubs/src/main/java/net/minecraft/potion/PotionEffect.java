// Stand-in for Minecraft 1.8's net.minecraft.potion.PotionEffect: an effect id, its ticks left and its level.
package net.minecraft.potion;

public class PotionEffect {
	public final int id, amplifier;
	public int duration;

	public PotionEffect(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}
}
