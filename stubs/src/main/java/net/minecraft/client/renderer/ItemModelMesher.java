// Stand-in for Minecraft 1.8's net.minecraft.client.renderer.ItemModelMesher: binds a model to each item and meta.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
	/** Host side: the bindings, by item and then meta. */
	public final Map<Item, Map<Integer, ModelResourceLocation>> models = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

	public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
		if (!models.containsKey(item))
			models.put(item, new LinkedHashMap<Integer, ModelResourceLocation>());
		models.get(item).put(meta, location);
	}
}
