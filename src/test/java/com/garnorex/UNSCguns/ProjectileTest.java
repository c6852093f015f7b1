/*
 * Fires each real gun in a server-side world made by the Game helper and checks what its
 * projectiles do to living targets, to blocks and to themselves as they end. Every check goes
 * through fire, which gives a new player the loaded gun, places the requested blocks, fires once
 * and then puts the gun away. The damage, thresholds and end helpers build on fire to measure
 * health lost, which blocks remain and how long a round lived. The assault rifle's randomizer is
 * replaced before the tests, so its nextBoolean always returns false.
 */
package com.garnorex.UNSCguns;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;

/** Jobs 19 to 21: the real guns fired on a server-side world with targets and blocks in front of the player. */
public class ProjectileTest {
	/**
	 * Counts the shots, so each fire call names a new player.
	 */
	static int players;

	@BeforeClass
	public static void load() {
		Game.load();
		((ItemAssaultRifle) UNSCguns.assaultRifle).randomizer = new Random() {
			public boolean nextBoolean() {
				return false;
			}
		};
	}

	/** A loaded gun fired once (one burst round, every laser of a charge), then put away. */
	static Game fire(Item gun, float pitch, Object... blocks) {
		// Damage 0 is a full gun, as in MagazineTest and ServerTest, where 0 means full.
		Game game = new Game(false, "gunner" + players++, new ItemStack(gun, 1, 0));
		game.player.field_70125_A = pitch;
		// blocks holds pairs of position and block, so i steps by two, and each block goes in as
		// its default state.
		for (int i = 0; i < blocks.length; i += 2)
			game.world.func_175656_a((BlockPos) blocks[i], ((Block) blocks[i + 1]).func_176223_P());
		game.tick(1);
		game.click();
		// Ticks while the gun is still held: 50 for the laser cannon so that every laser of its
		// charge leaves, 1 for the battle rifle, and none for the other guns.
		game.tick(gun == UNSCguns.laserCannon ? 50 : gun == UNSCguns.battleRifle ? 1 : 0);
		// Switching to slot 8 puts the gun away, so later ticks fire nothing more.
		game.player.field_71071_by.currentItem = 8;
		return game;
	}

	static float damage(Item gun, EntityLivingBase target, double y, double z) {
		Game game = fire(gun, 0);
		// The target stands at x 0.5 on the line of fire. Raising it from y 64 to 64.5 drops the
		// battle rifle's damage from 35 to 5 and the DMR's from 46 to 18.
		game.place(target, 0.5, y, z);
		float before = target.health;
		game.tick(20);
		return before - target.health;
	}

	static EntityVillager villager() {
		return new EntityVillager(null);
	}

	@Test
	public void hitsOnLivingThings() {
		assertEquals(6.5, damage(UNSCguns.assaultRifle, villager(), 64, 6.5), 1e-6);
		assertEquals(5, damage(UNSCguns.battleRifle, villager(), 64.5, 6.5), 1e-6);
		assertEquals(35, damage(UNSCguns.battleRifle, villager(), 64, 6.5), 1e-6);
		assertEquals(35, damage(UNSCguns.battleRifle, new EntityCreeper(null), 64, 6.5), 1e-6);
		assertEquals("the wither has no head rule", 5, damage(UNSCguns.battleRifle, new EntityWither(null), 62.5, 6.5), 1e-6);
		assertEquals(18, damage(UNSCguns.DMR, villager(), 64.5, 6.5), 1e-6);
		assertEquals(46, damage(UNSCguns.DMR, villager(), 64, 6.5), 1e-6);
		assertEquals(17, damage(UNSCguns.pistol, villager(), 64.5, 6.5), 1e-6);
		assertEquals(45, damage(UNSCguns.pistol, new EntityCreeper(null), 64, 6.5), 1e-6);
		assertEquals(4.3, damage(UNSCguns.SMG, villager(), 64, 6.5), 1e-6);
		assertEquals(8.5, damage(UNSCguns.SAW, villager(), 64, 6.5), 1e-6);
		// With bungieDay set, the SAW deals half, so 8.5 becomes 4.25. The flag is reset right
		// after, so the later checks see the normal value.
		UNSCguns.bungieDay = true;
		assertEquals(4.25, damage(UNSCguns.SAW, villager(), 64, 6.5), 1e-6);
		UNSCguns.bungieDay = false;
		assertEquals(70, damage(UNSCguns.sniperRifle, villager(), 64, 6.5), 1e-6);
		// A player takes 140 from the sniper rifle at y 64, twice a villager's 70, but only 70 at
		// y 64.5.
		assertEquals(140, damage(UNSCguns.sniperRifle, new EntityPlayer(null, "target"), 64, 6.5), 1e-6);
		assertEquals(70, damage(UNSCguns.sniperRifle, new EntityPlayer(null, "target"), 64.5, 6.5), 1e-6);

		// Every pellet meets a target just in front: each deals three times its speed.
		Game game = fire(UNSCguns.shotgun, 0);
		// The pellets' speeds are summed before the target appears, since each pellet hits for
		// three times its speed.
		double speeds = 0;
		for (Entity e : game.world.entities)
			if (e instanceof EntityPellet)
				speeds += speed(e);
		// At z 1.6 each pellet reaches the target within the one tick, and 1000 health keeps the
		// target alive through every hit.
		EntityPlayer target = game.place(new EntityPlayer(null, "target"), 0.5, 64, 1.6);
		target.health = 1000;
		game.tick(1);
		assertEquals(3 * speeds, 1000 - target.health, 1e-3);
		assertEquals(0, game.count(EntityPellet.class));

		// The rocket hits for 2, and its explosion adds its excess over 2 and hurts what stands near.
		game = fire(UNSCguns.rocketLauncher, 0);
		EntityVillager hit = game.place(villager(), 0.5, 64, 5.5), near = game.place(villager(), 3.5, 64, 5.5);
		game.tick(20);
		// A villager starts at 20 health, so below 18 means more than the direct 2 reached the hit
		// villager, and the one 3 blocks to the side lost some.
		assertTrue(hit.health < 18);
		assertTrue(near.health < 20);
		assertEquals(0, game.count(EntityRocket.class));

		// The laser passes through one target to the next; the dragon and the wither take 20 a hit.
		game = fire(UNSCguns.laserCannon, 0);
		EntityVillager first = game.place(villager(), 0.5, 64, 4.5), second = game.place(villager(), 0.5, 64, 8.5);
		game.tick(10);
		// Both villagers end at -50, which is 70 below their 20, so the laser reached the second
		// villager through the first.
		assertEquals(-50, first.health, 1e-6);
		assertEquals(-50, second.health, 1e-6);
		// Whatever health the dragon and the wither lose must come in whole hits of 20.
		float dragon = damage(UNSCguns.laserCannon, new EntityDragon(null), 60, 30), wither = damage(UNSCguns.laserCannon, new EntityWither(null), 63, 10);
		assertTrue(dragon > 0 && wither > 0);
		assertEquals(0, dragon % 20, 1e-6);
		assertEquals(0, wither % 20, 1e-6);

		// The flame sets on fire for 16 seconds and deals no damage.
		game = fire(UNSCguns.flamethrower, 0);
		EntityVillager burnt = game.place(villager(), 0.5, 64, 2.5);
		game.tick(3);
		// 16 seconds is 320 ticks of fire; requiring more than 300 allows for the ticks that have
		// already burnt.
		assertTrue(burnt.func_70027_ad() && burnt.fire > 300);
		assertEquals(20, burnt.health, 1e-6);
	}

	static final BlockPos FRONT = new BlockPos(0, 65, 5), BEHIND = new BlockPos(0, 65, 9);

	/** For hardness 0, 0.1, 0.2, 0.3 and 5: F broken and flown through, S broken and stopped, X stopped. */
	static String thresholds(Item gun) {
		String outcomes = "";
		for (float hardness : new float[] { 0, 0.1F, 0.2F, 0.3F, 5 }) {
			// Each hardness gets its own shot, with the tested block at FRONT and a hardness 0
			// block at BEHIND. After 10 ticks, FRONT still there gives X, FRONT gone but BEHIND
			// there gives S, and both gone gives F.
			Game game = fire(gun, 0, FRONT, new Block("test", Material.SOLID, hardness), BEHIND, new Block("test", Material.SOLID, 0));
			game.tick(10);
			outcomes += game.world.blocks.containsKey(FRONT) ? "X" : game.world.blocks.containsKey(BEHIND) ? "S" : "F";
		}
		return outcomes;
	}

	static IBlockState state(Game game, int x, int y, int z) {
		return game.world.func_180495_p(new BlockPos(x, y, z));
	}

	@Test
	public void hitsOnBlocks() {
		assertEquals("FXXXX", thresholds(UNSCguns.assaultRifle));
		// For example, FSXXX means the battle rifle flies through hardness 0, breaks 0.1 and
		// stops, and is stopped from 0.2 up.
		assertEquals("FSXXX", thresholds(UNSCguns.battleRifle));
		assertEquals("FSSXX", thresholds(UNSCguns.DMR));
		assertEquals("FSSXX", thresholds(UNSCguns.pistol));
		assertEquals("SXXXX", thresholds(UNSCguns.SMG));
		assertEquals("FXXXX", thresholds(UNSCguns.SAW));
		// An unbreakable block stops the SAW round and stays.
		Game game = fire(UNSCguns.SAW, 0, FRONT, new Block("test", Material.SOLID, -1));
		game.tick(10);
		assertTrue(game.world.blocks.containsKey(FRONT));
		assertEquals(0, game.count(EntitySAWRound.class));
		assertEquals("SSSSX", thresholds(UNSCguns.sniperRifle));

		// Pellets break only the softest blocks, and any block ends them.
		game = fire(UNSCguns.shotgun, 0, new BlockPos(0, 65, 2), Blocks.field_150431_aC);
		game.tick(1);
		assertEquals(0, game.count(EntityPellet.class));
		// The block two ahead stays even though no pellet survives, while a hardness 0 block in
		// the same place is broken.
		assertTrue(game.world.blocks.containsKey(new BlockPos(0, 65, 2)));
		game = fire(UNSCguns.shotgun, 0, new BlockPos(0, 65, 2), new Block("test", Material.SOLID, 0));
		game.tick(1);
		assertFalse(game.world.blocks.containsKey(new BlockPos(0, 65, 2)));

		// The laser destroys sand and glass, turns sand beside into glass, breaks up to 1.4 and stops at iron.
		boolean glassed = false;
		// Eight shots, because a side block does not change on every shot; the check after the
		// loop needs the glassed state at least once.
		for (int i = 0; i < 8; i++) {
			game = fire(UNSCguns.laserCannon, 0, FRONT, Blocks.field_150354_m, new BlockPos(0, 66, 5), Blocks.field_150354_m,
					new BlockPos(1, 65, 5), Blocks.field_150354_m, new BlockPos(-1, 65, 5), Blocks.field_150354_m, new BlockPos(0, 64, 5),
					Blocks.field_150354_m, new BlockPos(0, 65, 7), Blocks.field_150359_w, BEHIND, Blocks.field_150339_S);
			game.tick(10);
			assertFalse(game.world.blocks.containsKey(FRONT));
			assertFalse(game.world.blocks.containsKey(new BlockPos(0, 65, 7)));
			assertSame(Blocks.field_150339_S.func_176223_P(), state(game, 0, 65, 9));
			for (int[] p : new int[][] { { 0, 66 }, { 1, 65 }, { -1, 65 }, { 0, 64 } }) {
				IBlockState beside = game.world.func_180495_p(new BlockPos(p[0], p[1], 5));
				assertTrue(beside == Blocks.field_150354_m.func_176223_P() || beside == Blocks.field_150359_w.func_176223_P());
				glassed |= beside == Blocks.field_150359_w.func_176223_P();
			}
			assertEquals(0, game.count(EntityLaser.class));
		}
		assertTrue(glassed);
		// A hardness 1.4 block at FRONT is gone after a single tick.
		game = fire(UNSCguns.laserCannon, 0, FRONT, new Block("test", Material.SOLID, 1.4F));
		game.tick(1);
		assertFalse(game.world.blocks.containsKey(FRONT));

		// The flame lights the air beside the face it hits, and turns snow and ice into fire.
		game = fire(UNSCguns.flamethrower, 0, new BlockPos(0, 65, 3), Blocks.field_150339_S);
		game.tick(10);
		// The flame hits the near face of the block at z 3, so fire appears in the air at z 2
		// while the block itself stays.
		assertSame(Blocks.field_150480_ab.func_176223_P(), state(game, 0, 65, 2));
		assertSame(Blocks.field_150339_S.func_176223_P(), state(game, 0, 65, 3));
		for (Block cold : new Block[] { Blocks.field_150433_aE, Blocks.field_150432_aD }) {
			game = fire(UNSCguns.flamethrower, 0, new BlockPos(0, 65, 3), cold);
			game.tick(10);
			assertSame(Blocks.field_150480_ab.func_176223_P(), state(game, 0, 65, 3));
		}

		// The rocket's explosion breaks the softer blocks around it.
		game = fire(UNSCguns.rocketLauncher, 0, FRONT, Blocks.field_150354_m, new BlockPos(2, 65, 5), Blocks.field_150359_w, BEHIND,
				Blocks.field_150339_S);
		game.tick(20);
		assertEquals(0, game.count(EntityRocket.class));
		assertFalse(game.world.blocks.containsKey(FRONT));
		assertFalse(game.world.blocks.containsKey(new BlockPos(2, 65, 5)));
		// The block at BEHIND survives the explosion, while the two nearer blocks go.
		assertTrue(game.world.blocks.containsKey(BEHIND));
	}

	/** Ticks until the projectile of that class ends, and returns it. */
	static Entity end(Game game, Class<? extends Entity> type) {
		// Takes the last match in the entity list, which is the newest shot, and ticks at most
		// 1000 times until it is dead. With no match, the null shot throws.
		Entity shot = null;
		for (Entity e : game.world.entities)
			if (type.isInstance(e))
				shot = e;
		for (int i = 0; i < 1000 && !shot.isDead; i++)
			game.tick(1);
		assertTrue(shot.isDead);
		return shot;
	}

	static double speed(Entity e) {
		return Math.sqrt(e.field_70159_w * e.field_70159_w + e.field_70181_x * e.field_70181_x + e.field_70179_y * e.field_70179_y);
	}

	@Test
	public void endings() {
		Item[] guns = { UNSCguns.assaultRifle, UNSCguns.battleRifle, UNSCguns.DMR, UNSCguns.pistol, UNSCguns.SMG, UNSCguns.SAW, UNSCguns.sniperRifle };
		Class<?>[] rounds = { EntityAssaultRound.class, EntityBRRound.class, EntityDMRRound.class, EntityPistolRound.class, EntitySMGRound.class,
				EntitySAWRound.class, EntitySniperRound.class };
		// The speed each round is brought back to in air, in the same order as guns.
		double[] topUps = { 2.5, 3, 3, 3, 2.5, 2.5, 3 };
		for (int i = 0; i < guns.length; i++) {
			@SuppressWarnings("unchecked")
			Class<? extends Entity> round = (Class<? extends Entity>) rounds[i];
			String name = round.getSimpleName();
			// Fired level with nothing in the way, each round lives 100 ticks, except the sniper
			// round, which lives 312.
			assertEquals(name, guns[i] == UNSCguns.sniperRifle ? 312 : 100, end(fire(guns[i], 0), round).field_70173_aa);
			for (Block block : new Block[] { Blocks.WATER, Blocks.LAVA, Blocks.field_150480_ab }) {
				Object[] blocks = new Object[12];
				// Six blocks of one kind, from z 3 to 8, on the line of fire; water, lava and fire
				// must each end the round within 5 ticks.
				for (int z = 0; z < 6; z++) {
					blocks[2 * z] = new BlockPos(0, 65, 3 + z);
					blocks[2 * z + 1] = block;
				}
				assertTrue(name, end(fire(guns[i], 0, blocks), round).field_70173_aa < 5);
			}
			// Fired straight up (pitch -90), the round must end above y 281.6, which is 256 × 1.1.
			// Fired straight down, it must end below -25.6, and only the SAW round has then lived
			// exactly 100 ticks.
			assertTrue(name, end(fire(guns[i], -90), round).field_70163_u > 256 * 1.1);
			Entity down = end(fire(guns[i], 90), round);
			assertTrue(name, down.field_70163_u < 256 * -0.1);
			assertEquals(name, guns[i] == UNSCguns.SAW, down.field_70173_aa == 100);

			// In air a slowed round is brought back to its top speed, not past it.
			Game game = fire(guns[i], 0);
			// The newest entity is the shot. Setting its motion to 1 along z and ticking once must
			// bring it to its topUps speed, for example 2.5 for the assault rifle.
			Entity shot = game.world.entities.get(game.world.entities.size() - 1);
			shot.field_70159_w = shot.field_70181_x = 0;
			shot.field_70179_y = 1;
			game.tick(1);
			assertEquals(name, topUps[i], speed(shot), 1e-6);
		}

		// Fired level, a pellet ends at 5 ticks, a flame at 10 and a laser at 313.
		assertEquals(5, end(fire(UNSCguns.shotgun, 0), EntityPellet.class).field_70173_aa);
		assertEquals(10, end(fire(UNSCguns.flamethrower, 0), EntityFlame.class).field_70173_aa);
		assertEquals(313, end(fire(UNSCguns.laserCannon, 0), EntityLaser.class).field_70173_aa);
		assertTrue(end(fire(UNSCguns.laserCannon, 0, new BlockPos(0, 65, 20), Blocks.WATER), EntityLaser.class).field_70173_aa < 10);
		assertTrue(end(fire(UNSCguns.flamethrower, 0, new BlockPos(0, 65, 1), Blocks.LAVA, new BlockPos(0, 65, 2), Blocks.LAVA), EntityFlame.class).field_70173_aa < 5);
		assertEquals("the flame does not burn", 10, end(fire(UNSCguns.flamethrower, 0, new BlockPos(0, 65, 1), Blocks.field_150480_ab), EntityFlame.class).field_70173_aa);

		// The rocket speeds up in air until it touches water, then falls faster; lava makes it explode.
		Game game = fire(UNSCguns.rocketLauncher, 0);
		Entity rocket = game.world.entities.get(game.world.entities.size() - 1);
		double start = speed(rocket);
		game.tick(10);
		assertTrue(speed(rocket) > start + 0.3);
		double faster = speed(rocket);
		for (int z = 0; z < 4; z++)
			game.world.func_175656_a(new BlockPos(0, 65, (int) rocket.field_70161_v + z), Blocks.WATER.func_176223_P());
		game.tick(10);
		assertTrue(speed(rocket) < faster);
		assertTrue(rocket.field_70181_x < -0.15);
		// Lava at z 3 and 4 ends the rocket within 5 ticks, and its explosion removes the block at
		// x 1 beside the lava.
		game = fire(UNSCguns.rocketLauncher, 0, new BlockPos(0, 65, 3), Blocks.LAVA, new BlockPos(0, 65, 4), Blocks.LAVA, new BlockPos(1, 65, 4), Blocks.field_150354_m);
		assertTrue(end(game, EntityRocket.class).field_70173_aa < 5);
		assertFalse(game.world.blocks.containsKey(new BlockPos(1, 65, 4)));
	}
}
