// Stand-in for Forge's net.minecraftforge.fml.client.registry.RenderingRegistry: the renderer of each entity class.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;

public class RenderingRegistry {
	/** Host side: the renderers, by entity class. */
	public static final Map<Class<?>, Render> RENDERERS = new LinkedHashMap<Class<?>, Render>();

	public static void registerEntityRenderingHandler(Class<?> entityClass, Render renderer) {
		RENDERERS.put(entityClass, renderer);
	}
}
