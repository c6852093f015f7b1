// Stand-in for Minecraft 1.8's net.minecraft.client.settings.GameSettings: the field of view.
package net.minecraft.client.settings;

public class GameSettings {
	public float field_74334_X = 70;
}
