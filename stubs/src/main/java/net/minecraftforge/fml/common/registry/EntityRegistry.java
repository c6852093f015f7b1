// Stand-in for Forge's net.minecraftforge.fml.common.registry.EntityRegistry: a mod's entity classes by id.
package net.minecraftforge.fml.common.registry;

import java.util.Map;
import java.util.TreeMap;

public class EntityRegistry {
	/** Host side: the registered classes and names, by id. */
	public static final Map<Integer, Class<?>> CLASSES = new TreeMap<Integer, Class<?>>();
	public static final Map<Integer, String> NAMES = new TreeMap<Integer, String>();

	public static void registerModEntity(Class<?> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency,
			boolean sendsVelocityUpdates) {
		if (CLASSES.containsKey(id))
			throw new IllegalArgumentException("Entity id used twice: " + id);
		CLASSES.put(id, entityClass);
		NAMES.put(id, name);
	}
}
