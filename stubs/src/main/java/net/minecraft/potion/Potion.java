// Stand-in for Minecraft 1.8's net.minecraft.potion.Potion: the one effect the mod gives, by id.
package net.minecraft.potion;

public class Potion {
	public static final Potion field_76421_d = new Potion(2);

	public final int field_76415_H;

	public Potion(int id) {
		field_76415_H = id;
	}
}
