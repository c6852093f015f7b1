package com.garnorex.UNSCguns;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderHEATRocket extends RenderEntity{
	
	/**
	 * The game's render manager is passed up; model and shadow are unused.
	 */
	public RenderHEATRocket(ModelBase model, float shadow) {
		//Uses the game's render manager; the model and shadow arguments are not used
		super(Minecraft.func_71410_x().func_175598_ae());

	}

	
  

	@Override
	protected ResourceLocation func_110775_a(
			Entity entity) {
		// Resolves under the "garnorex_unscguns" assets domain; a new ResourceLocation is built on
		// every call.
		return new ResourceLocation("garnorex_unscguns", "textures/models/heatrocket.png");
	}

}
