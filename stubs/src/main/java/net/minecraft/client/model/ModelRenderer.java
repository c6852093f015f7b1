// Stand-in for Minecraft 1.8's net.minecraft.client.model.ModelRenderer: boxes, pivot and angles; rendering keeps the scale.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	/** Host side: each box as x, y, z, width, height, depth; and the scales it was rendered at. */
	public final List<float[]> boxes = new ArrayList<float[]>();
	public final List<Float> renders = new ArrayList<Float>();
	public boolean field_78809_i;
	public float field_78795_f, field_78796_g, field_78808_h;

	public ModelRenderer(ModelBase model, int u, int v) {
		model.boxList.add(this);
	}

	public void func_78789_a(float x, float y, float z, int width, int height, int depth) {
		boxes.add(new float[] { x, y, z, width, height, depth });
	}

	public void func_78793_a(float x, float y, float z) {
	}

	public ModelRenderer func_78787_b(int width, int height) {
		return this;
	}

	public void func_78785_a(float scale) {
		renders.add(scale);
	}
}
