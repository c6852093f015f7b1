// Stand-in for Minecraft 1.8's net.minecraft.client.resources.model.ModelResourceLocation: "domain:path" and a variant.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	public final String variant;

	public ModelResourceLocation(String name, String variant) {
		// A name without a colon throws here, unlike Minecraft, which gives it the minecraft
		// domain.
		super(name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
		this.variant = variant;
	}

	@Override
	public String toString() {
		return super.toString() + "#" + variant;
	}
}
