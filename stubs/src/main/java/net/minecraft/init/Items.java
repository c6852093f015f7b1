// Stand-in for Minecraft 1.8's net.minecraft.init.Items: the vanilla items the recipes use.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	/**
	 * Every entry is a plain Item here, unlike Minecraft, where dye, redstone and fireworks have
	 * their own item classes.
	 */
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
	public static final Item field_151043_k = new Item().func_77655_b("ingotGold");
	public static final Item field_151074_bl = new Item().func_77655_b("goldNugget");
	public static final Item field_151137_ax = new Item().func_77655_b("redstone");
	/** Dye, 16 colours by damage. */
	public static final Item field_151100_aR = new Item().func_77655_b("dyePowder").func_77627_a(true);
	public static final Item field_151016_H = new Item().func_77655_b("sulphur");
	public static final Item field_151121_aF = new Item().func_77655_b("paper");
	public static final Item field_151123_aH = new Item().func_77655_b("slimeball");
	public static final Item field_151065_br = new Item().func_77655_b("blazePowder");
	public static final Item field_151152_bP = new Item().func_77655_b("fireworks");
}
