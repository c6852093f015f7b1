// Stand-in for Minecraft 1.8's net.minecraft.client.renderer.entity.RenderItem: owns the model mesher; keeps the last stack drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.item.ItemStack;

public class RenderItem {
	private final ItemModelMesher mesher = new ItemModelMesher();
	/** Host side: the last stack drawn. */
	public ItemStack lastRendered;

	public ItemModelMesher func_175037_a() {
		return mesher;
	}

	public void renderItem(ItemStack stack) {
		lastRendered = stack;
	}
}
