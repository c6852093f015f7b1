// Stand-in for Minecraft 1.8's net.minecraft.client.renderer.entity.RenderEntity: a plain box renderer with no texture of its own.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEntity extends Render {
	public RenderEntity(RenderManager renderManager) {
		super(renderManager);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
