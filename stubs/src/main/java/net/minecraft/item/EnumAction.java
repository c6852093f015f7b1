// Stand-in for Minecraft 1.8's net.minecraft.item.EnumAction: how an item in use is held.
package net.minecraft.item;

public enum EnumAction {
	NONE, BOW
}
