// Stand-in for Minecraft 1.8's net.minecraft.creativetab.CreativeTabs: the two tabs the mod uses.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class CreativeTabs {
	public static final CreativeTabs field_78037_j = new CreativeTabs();
	public static final CreativeTabs field_78035_l = new CreativeTabs();

	/** Host side: adds the sub-items of every registered item in this tab. */
	public void displayAllReleventItems(List list) {
		for (Item item : GameRegistry.items().values())
			if (item.getCreativeTab() == this)
				item.func_150895_a(item, this, list);
	}
}
