package com.garnorex.UNSCguns;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class KeyBindings {
	//The mod's keybindings
	public static KeyBinding reload;
	public static KeyBinding zoom;
	
	/**
	 * Must run before KeyInputHandler reads these fields, or they are null. R and F are only
	 * defaults.
	 */
	public static void init() {
		//A key for reloading (a reload button)
	    reload = new KeyBinding("key.reload", Keyboard.KEY_R, "key.categories.unscgunsmod");
	    //Zoom also
	    zoom = new KeyBinding("key.zoom", Keyboard.KEY_F, "key.categories.unscgunsmod");
	    //Register each key
	    ClientRegistry.registerKeyBinding(reload);
	    ClientRegistry.registerKeyBinding(zoom);
	}
}
