// Stand-in for Minecraft 1.8's net.minecraft.entity.EntityLivingBase: health, hurt resistance and potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	/** Host side: health left and the effects in force, by id. */
	public float health;
	public final Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();

	public EntityLivingBase(World world) {
		this(world, 20);
	}

	protected EntityLivingBase(World world, float health) {
		super(world);
		this.health = health;
	}

	/** Host side: the last damage taken, which an attack while hurt resistance is above 10 must pass. */
	private float lastDamage;

	/** While hurt resistance is above 10 only the excess over the last damage counts; any other hit sets it to 20. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70172_ad > 10) {
			if (amount <= lastDamage)
				return false;
			health -= amount - lastDamage;
		} else {
			field_70172_ad = 20;
			health -= amount;
		}
		lastDamage = amount;
		if (health <= 0)
			func_70106_y();
		return true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70172_ad > 0)
			field_70172_ad--;
		for (Iterator<PotionEffect> it = effects.values().iterator(); it.hasNext();)
			if (--it.next().duration <= 0)
				it.remove();
	}

	public void func_70690_d(PotionEffect effect) {
		effects.put(effect.id, effect);
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}
}
