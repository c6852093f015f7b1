// Stand-in for Minecraft 1.8's net.minecraft.client.Minecraft: the one client, with its settings, player and renderers.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class Minecraft {
	/**
	 * Made when this stub class loads; in Minecraft the one instance is built at game start-up.
	 */
	private static final Minecraft INSTANCE = new Minecraft();

	public final GameSettings field_71474_y = new GameSettings();
	public EntityPlayer field_71439_g;
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager();

	public static Minecraft func_71410_x() {
		FMLCommonHandler.clientOnly("net/minecraft/client/Minecraft");
		return INSTANCE;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}
}
