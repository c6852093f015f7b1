// Stand-in for Minecraft 1.8's net.minecraft.entity.player.PlayerCapabilities: creative and flying.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
	public boolean field_75100_b;
}
