// Stand-in for Minecraft 1.8's net.minecraft.block.material.Material: what a block is made of.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(true);
	public static final Material field_151587_i = new Material(true);
	public static final Material field_151586_h = new Material(true);
	public static final Material SOLID = new Material(false);
	public static final Material FIRE = new Material(true);
	public static final Material PORTAL = new Material(false);

	/** Host side: ray traces pass through (air, fire and liquids). */
	public final boolean passable;

	public Material(boolean passable) {
		this.passable = passable;
	}
}
