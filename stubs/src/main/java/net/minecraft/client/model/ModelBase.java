// Stand-in for Minecraft 1.8's net.minecraft.client.model.ModelBase: a texture size and the boxes built on it.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class ModelBase {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
	/** Host side: every ModelRenderer made for this model. */
	public final List<ModelRenderer> boxList = new ArrayList<ModelRenderer>();

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
	}

	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float scale, Entity entity) {
	}
}
