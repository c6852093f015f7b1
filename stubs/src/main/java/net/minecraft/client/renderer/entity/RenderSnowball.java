// Stand-in for Minecraft 1.8's net.minecraft.client.renderer.entity.RenderSnowball: draws an entity as an item.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball extends Render {
	public final Item item;
	private final RenderItem renderItem;

	public RenderSnowball(RenderManager renderManager, Item item, RenderItem renderItem) {
		super(renderManager);
		this.item = item;
		this.renderItem = renderItem;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Null in this stub; RenderSnowball returns the block texture atlas location.
		return null;
	}

	@Override
	public void doRender(Entity entity) {
		super.doRender(entity);
		renderItem.renderItem(new ItemStack(item));
	}
}
