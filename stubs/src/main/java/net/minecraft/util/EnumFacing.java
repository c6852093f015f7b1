// Stand-in for Minecraft 1.8's net.minecraft.util.EnumFacing: the six faces of a block.
package net.minecraft.util;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
