/*
 * Client-side subclass of CommonProxy. In registerItemRenders it registers a RenderSnowball
 * through Forge's RenderingRegistry for each of ten projectile entity classes. Every renderer is
 * built from the same two Minecraft.func_71410_x() values and differs only in its item:
 * UNSCguns.HEATRocket for EntityRocket, UNSCguns.pyroseneV for EntityFlame and UNSCguns.proj for
 * the other eight. registerRendering stays empty, as it is in CommonProxy.
 */
package com.garnorex.UNSCguns;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class ClientProxy extends CommonProxy {
	@Override
	public void registerItemRenders()
	{
		// Each line builds its own RenderSnowball, so a projectile class not listed here gets no
		// renderer from this method.
		RenderingRegistry.registerEntityRenderingHandler(EntityAssaultRound.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),UNSCguns.proj,Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityPistolRound.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),UNSCguns.proj,Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityDMRRound.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),UNSCguns.proj,Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityBRRound.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),UNSCguns.proj,Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntitySMGRound.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),UNSCguns.proj,Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntitySniperRound.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),UNSCguns.proj,Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityPellet.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),UNSCguns.proj,Minecraft.func_71410_x().func_175599_af()));
		// This is the first of the two entries that do not use UNSCguns.proj; its renderer takes
		// UNSCguns.HEATRocket instead.
		RenderingRegistry.registerEntityRenderingHandler(EntityRocket.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),UNSCguns.HEATRocket,Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntityFlame.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),UNSCguns.pyroseneV,Minecraft.func_71410_x().func_175599_af()));
		RenderingRegistry.registerEntityRenderingHandler(EntitySAWRound.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),UNSCguns.proj,Minecraft.func_71410_x().func_175599_af()));
	}
	/**
	 * Replaces an empty method with another empty one, so calling it on either proxy does nothing.
	 */
	@Override
	public void registerRendering()
	{
	}
}
