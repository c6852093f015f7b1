// Stand-in for Minecraft 1.8's net.minecraft.util.DamageSource: what dealt a hit.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
	public final String type;
	public final Entity source, attacker;

	public DamageSource(String type, Entity source, Entity attacker) {
		this.type = type;
		this.source = source;
		this.attacker = attacker;
	}

	public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
		// Minecraft also marks the thrown source as a projectile; this stub does not.
		return new DamageSource("thrown", projectile, thrower);
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new DamageSource("mob", mob, mob);
	}
}
