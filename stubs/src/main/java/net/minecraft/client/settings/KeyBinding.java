// Stand-in for Minecraft 1.8's net.minecraft.client.settings.KeyBinding: a named key that counts its presses.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.FMLCommonHandler;

public class KeyBinding {
	private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

	public final String description, category;
	public final int keyCode;
	private int presses;

	public KeyBinding(String description, int keyCode, String category) {
		FMLCommonHandler.clientOnly("net/minecraft/client/settings/KeyBinding");
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}

	/** True once for each press not yet read. */
	public boolean func_151468_f() {
		if (presses == 0)
			return false;
		presses--;
		return true;
	}

	/** Host side: presses every binding on that key. */
	public static void onTick(int keyCode) {
		for (KeyBinding binding : ALL)
			if (binding.keyCode == keyCode)
				binding.presses++;
	}
}
