// Stand-in for Minecraft 1.8's net.minecraft.client.renderer.entity.RenderManager: handed to every renderer.
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
