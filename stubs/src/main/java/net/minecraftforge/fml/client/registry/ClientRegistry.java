// Stand-in for Forge's net.minecraftforge.fml.client.registry.ClientRegistry: the key bindings registered.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	/** Host side: the key bindings, in order. */
	public static final List<KeyBinding> KEYS = new ArrayList<KeyBinding>();

	public static void registerKeyBinding(KeyBinding binding) {
		KEYS.add(binding);
	}
}
