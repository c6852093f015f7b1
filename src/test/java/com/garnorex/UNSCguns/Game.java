package com.garnorex.UNSCguns;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** Test helper: the mod loaded as the game loads it, and a player in a world playing it. */
class Game {
	final World world;
	final EntityPlayer player;

	static void load() {
		try {
			Loader.load("com.garnorex.UNSCguns.UNSCguns", Side.CLIENT);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** A player at (0.5, 64, 0.5) looking south (+z), holding the stack in slot 0. */
	Game(boolean client, String name, ItemStack held) {
		load();
		world = new World(client);
		player = new EntityPlayer(world, name);
		player.func_70107_b(0.5, 64, 0.5);
		world.func_72838_d(player);
		player.field_71071_by.field_70462_a[0] = held;
	}

	ItemStack held() {
		return player.func_71045_bC();
	}

	/** A right-click with the held item, its result back in the hand. */
	void click() {
		ItemStack held = held();
		player.field_71071_by.field_70462_a[player.field_71071_by.currentItem] = held.func_77973_b().func_77659_a(held, world, player);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	void give(Item item, int count, int damage) {
		player.field_71071_by.func_70441_a(new ItemStack(item, count, damage));
	}

	int count(Class<? extends Entity> type) {
		int n = 0;
		for (Entity e : world.entities)
			if (type.isInstance(e))
				n++;
		return n;
	}

	int sounds(String name) {
		int n = 0;
		for (String s : world.sounds)
			if (s.equals("garnorex_unscguns:" + name))
				n++;
		return n;
	}

	/** Puts the entity into this world at that position. */
	<T extends Entity> T place(T entity, double x, double y, double z) {
		entity.field_70170_p = world;
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	/** Fills the other 35 slots so that nothing more fits. */
	void fillInventory() {
		for (int i = 1; i < 36; i++)
			player.field_71071_by.field_70462_a[i] = new ItemStack(UNSCguns.proj, 64);
	}
}
