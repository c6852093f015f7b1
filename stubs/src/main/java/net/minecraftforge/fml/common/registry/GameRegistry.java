// Stand-in for Forge's net.minecraftforge.fml.common.registry.GameRegistry: items by name, and recipes handed to the crafting manager.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.fml.common.Loader;

public class GameRegistry {
	private static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();

	/** Registers under "modid:name" for the mod being loaded. */
	public static Item registerItem(Item item, String name) {
		ITEMS.put(Loader.activeModId() + ":" + name, item);
		return item;
	}

	public static Item findItem(String modId, String name) {
		return ITEMS.get(modId + ":" + name);
	}

	/** Host side: every registered item, by "modid:name". */
	public static Map<String, Item> items() {
		return ITEMS;
	}

	public static void addRecipe(ItemStack result, Object... params) {
		CraftingManager.getInstance().addRecipe(result, params);
	}

	public static void addShapelessRecipe(ItemStack result, Object... ingredients) {
		CraftingManager.getInstance().addShapelessRecipe(result, ingredients);
	}
}
