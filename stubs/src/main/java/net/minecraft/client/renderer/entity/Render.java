// Stand-in for Minecraft 1.8's net.minecraft.client.renderer.entity.Render: draws an entity; with no OpenGL it keeps what it is given.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	protected final RenderManager renderManager;
	/** Host side: the texture bound by the last draw. */
	public ResourceLocation boundTexture;

	protected Render(RenderManager renderManager) {
		this.renderManager = renderManager;
	}

	protected abstract ResourceLocation func_110775_a(Entity entity);

	/** Host side: draws the entity. */
	public void doRender(Entity entity) {
		boundTexture = func_110775_a(entity);
	}
}
