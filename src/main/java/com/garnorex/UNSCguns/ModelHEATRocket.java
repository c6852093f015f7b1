/*
 * Builds a rocket model from one long body and eight flat fins, then draws every part at the scale
 * the renderer passes in. The constructor sets up all the geometry once. Rendering only poses and
 * draws the parts, and the pose step adds no movement of its own, so each part keeps the fixed
 * rotation given here.
 */
package com.garnorex.UNSCguns;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelHEATRocket extends ModelBase
{
  //The rocket's components
  ModelRenderer Body;
  ModelRenderer Fin1;
  ModelRenderer Fin2;
  ModelRenderer Fin3;
  ModelRenderer Fin4;
  ModelRenderer Fin5;
  ModelRenderer Fin6;
  ModelRenderer Fin7;
  ModelRenderer Fin8;
  
  public ModelHEATRocket()
  {
	field_78090_t = 32;
    field_78089_u = 32;
    
    //Creates the core of the rocket
    Body = new ModelRenderer(this, 0, 0);
    // The body is a 2 by 2 block centred on the long axis and stretching 10 units back from the
    // origin; the fins are placed against its sides.
    Body.func_78789_a(-1F, -1F, 0F, 2, 2, 10);
    Body.func_78793_a(0F, 0F, 0F);
    Body.func_78787_b(64, 32);
    Body.field_78809_i = true;
    setRotation(Body, 0F, 0F, 0F);
    
    Fin1 = new ModelRenderer(this, 0, 0);
    // Each fin is a zero-height 1 by 1 plate just outside the body at x 1. Turning it about the
    // long axis swings it around the body, so the four angles of plus or minus π/4 and 3π/4 set
    // the front fins 90 degrees apart on the diagonals.
    Fin1.func_78789_a(1F, 0F, 1.5F, 1, 0, 1);
    Fin1.func_78793_a(0F, 0F, 0F);
    Fin1.func_78787_b(64, 32);
    Fin1.field_78809_i = true;
    setRotation(Fin1, 0F, 0F, (float) -0.7853982);
    
    Fin2 = new ModelRenderer(this, 0, 0);
    Fin2.func_78789_a(1F, 0F, 1.5F, 1, 0, 1);
    Fin2.func_78793_a(0F, 0F, 0F);
    Fin2.func_78787_b(64, 32);
    Fin2.field_78809_i = true;
    setRotation(Fin2, 0F, 0F, (float) -2.356194);
    
    Fin3 = new ModelRenderer(this, 0, 0);
    Fin3.func_78789_a(1F, 0F, (float) 1.533333, 1, 0, 1);
    Fin3.func_78793_a(0F, 0F, 0F);
    Fin3.func_78787_b(64, 32);
    Fin3.field_78809_i = true;
    setRotation(Fin3, 0F, 0F, (float) 0.7853982);
    
    Fin4 = new ModelRenderer(this, 0, 0);
    Fin4.func_78789_a(1F, 0F, 1.5F, 1, 0, 1);
    Fin4.func_78793_a(0F, 0F, 0F);
    Fin4.func_78787_b(64, 32);
    Fin4.field_78809_i = true;
    setRotation(Fin4, 0F, 0F, (float) 2.356194);
    
    Fin5 = new ModelRenderer(this, 0, 0);
    // The rear set repeats the same four angles at depth 8.7, near the end of the 10-unit body.
    Fin5.func_78789_a(1F, 0F, (float) 8.7, 1, 0, 1);
    Fin5.func_78793_a(0F, 0F, 0F);
    Fin5.func_78787_b(64, 32);
    Fin5.field_78809_i = true;
    setRotation(Fin5, 0F, 0F, (float) -0.7853982);
    
    Fin6 = new ModelRenderer(this, 0, 0);
    Fin6.func_78789_a(1F, 0F, (float) 8.7, 1, 0, 1);
    Fin6.func_78793_a(0F, 0F, 0F);
    Fin6.func_78787_b(64, 32);
    Fin6.field_78809_i = true;
    setRotation(Fin6, 0F, 0F, (float) -2.356194);
    
    Fin7 = new ModelRenderer(this, 0, 0);
    Fin7.func_78789_a(1F, 0F, (float) 8.7, 1, 0, 1);
    Fin7.func_78793_a(0F, 0F, 0F);
    Fin7.func_78787_b(64, 32);
    Fin7.field_78809_i = true;
    setRotation(Fin7, 0F, 0F, (float) 0.7853982);
    
    Fin8 = new ModelRenderer(this, 0, 0);
    Fin8.func_78789_a(1F, 0F, (float) 8.7, 1, 0, 1);
    Fin8.func_78793_a(0F, 0F, 0F);
    Fin8.func_78787_b(64, 32);
    Fin8.field_78809_i = true;
    setRotation(Fin8, 0F, 0F, (float) 2.356194);
  }
  
  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    func_78087_a(f, f1, f2, f3, f4, f5, entity);
    // Parts are drawn after the pose call, each at scale f5, so any part added to the model must
    // also be drawn here.
    Body.func_78785_a(f5);
    Fin1.func_78785_a(f5);
    Fin2.func_78785_a(f5);
    Fin3.func_78785_a(f5);
    Fin4.func_78785_a(f5);
    Fin5.func_78785_a(f5);
    Fin6.func_78785_a(f5);
    Fin7.func_78785_a(f5);
    Fin8.func_78785_a(f5);
    
  }
  
  /**
   * Angles are in radians and go straight into the part's own rotation fields.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  @Override
  public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
  {
    super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
    
  }

}
