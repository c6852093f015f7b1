/*
 * Runs each gun's ammunition cycle on a server-side Game world. Each shot spawns round entities,
 * plays a sound and raises the held stack's damage by a fixed step per shot. The shot that reaches
 * the gun's empty mark hands back the empty magazine. An empty gun with a loaded magazine in the
 * inventory reloads after a set number of ticks. fires, handsBackMagazine and reloads run these
 * stages for one gun from its numbers. Guns with bursts, pellets, charging, shell-by-shell loading
 * or a potion effect get checks of their own. The last test calls UNSCGun.reload and the
 * CommonFunctions inventory searches directly.
 */
package com.garnorex.UNSCguns;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/** Jobs 8 to 18 and 26: every gun's ammunition cycle on a server-side world. */
public class GunsTest {
	/**
	 * Static so that every player created in this class gets a distinct name.
	 */
	static int players;

	@BeforeClass
	public static void load() {
		Game.load();
	}

	/**
	 * A server-side game whose player holds one of the gun in slot 0 at the given damage.
	 */
	static Game game(Item gun, int damage) {
		return new Game(false, "shooter" + players++, new ItemStack(gun, 1, damage));
	}

	/**
	 * Returns the slot's stack as it is, null when the slot is empty.
	 */
	static ItemStack slot(Game game, int slot) {
		return game.player.field_71071_by.field_70462_a[slot];
	}

	/** The last shot hands back the empty magazine, or drops it when the inventory is full. */
	static void handsBackMagazine(Item gun, int lastShot, int emptyMark, Item mag, int magEmpty) {
		// The last shot must leave the gun at its empty mark and put the magazine, one above that
		// mark, in slot 1, the first free slot; the three ticks let any extra or burst round fire
		// first.
		Game game = game(gun, lastShot);
		game.click();
		game.tick(3);
		assertEquals(emptyMark, game.held().func_77952_i());
		assertSame(mag, slot(game, 1).func_77973_b());
		assertEquals(magEmpty, slot(game, 1).func_77952_i());

		game = game(gun, lastShot);
		// With the other 35 slots full, the magazine is dropped instead, as the only EntityItem in
		// the world, with a pickup delay of 10.
		game.fillInventory();
		game.click();
		game.tick(3);
		assertEquals(1, game.count(EntityItem.class));
		for (Entity e : game.world.entities)
			if (e instanceof EntityItem) {
				assertSame(mag, ((EntityItem) e).stack.func_77973_b());
				assertEquals(magEmpty, ((EntityItem) e).stack.func_77952_i());
				assertEquals(10, ((EntityItem) e).pickupDelay);
			}
	}

	/** Held empty with a loaded magazine in the inventory, the reload takes that many ticks and the magazine's load. */
	static void reloads(Item gun, int emptyMark, Item mag, int magLoad, int ticks, String sound) {
		// The loaded magazine lands in slot 1; one tick before the reload time the gun has not
		// taken its load and the magazine is still there.
		Game game = game(gun, emptyMark);
		game.give(mag, 1, magLoad);
		game.tick(ticks - 1);
		assertNotEquals(magLoad, game.held().func_77952_i());
		assertNotNull(slot(game, 1));
		// On the last tick the gun's damage becomes the magazine's and slot 1 empties; for the
		// pistol, a magazine at 30 gives a gun at 30 after 30 ticks.
		game.tick(1);
		assertEquals(magLoad, game.held().func_77952_i());
		assertNull(slot(game, 1));
		// The flamethrower passes null because it has no reload sound.
		if (sound != null)
			assertEquals(1, game.sounds(sound));

		// Five ticks past the reload time with no magazine, the gun stays at its empty mark.
		game = game(gun, emptyMark);
		game.tick(ticks + 5);
		assertEquals("no magazine, no reload", emptyMark, game.held().func_77952_i());
	}

	/** Shots from a full magazine, with the cooldown between them, or the extra round three ticks after each. */
	static void fires(Item gun, int step, int cooldown, boolean extraRound, Class<? extends Entity> round, String sound) {
		// From a full gun a click spawns one round and adds one step of damage.
		Game game = game(gun, 0);
		game.click();
		assertEquals(1, game.count(round));
		assertEquals(step, game.held().func_77952_i());
		assertEquals(1, game.sounds(sound));
		// For automatic guns, one held click brings a second round on the third tick, not the
		// second, and a second step of damage.
		if (extraRound) {
			game.tick(2);
			assertEquals(1, game.count(round));
			game.tick(1);
			assertEquals(2, game.count(round));
			assertEquals(2 * step, game.held().func_77952_i());
		} else {
			// Otherwise a click one tick short of the cooldown is refused and one at the cooldown
			// fires; the DMR, with cooldown 8, is refused at 7 ticks and fires at 8.
			game.tick(cooldown - 1);
			game.click();
			assertEquals(1, game.count(round));
			game.tick(1);
			game.click();
			assertEquals(2, game.count(round));
			assertEquals(2 * step, game.held().func_77952_i());
		}

		game = game(gun, 0);
		// Sprinting alone blocks firing, but with field_75100_b also set the same click fires.
		game.player.sprinting = true;
		game.click();
		assertEquals("sprinting", 0, game.count(round));
		game.player.field_71075_bZ.field_75100_b = true;
		game.click();
		assertEquals("sprinting while flying", 1, game.count(round));
	}

	@Test
	public void assaultRifle() {
		ItemAssaultRifle rifle = (ItemAssaultRifle) UNSCguns.assaultRifle;
		// nextBoolean always returns true, so every shot gets its extra round and the counts below
		// are fixed; the replaced randomizer stays on the shared item for the rest of the run.
		rifle.randomizer = new Random() {
			public boolean nextBoolean() {
				return true;
			}
		};
		// The assault rifle adds 6 per round, and an empty one reloads a magazine at 60 in 48
		// ticks.
		fires(rifle, 6, 0, true, EntityAssaultRound.class, "ar.fire");
		handsBackMagazine(rifle, 180, 191, UNSCguns.assaultMag, 192);
		reloads(rifle, 191, UNSCguns.assaultMag, 60, 48, "ar.reload");
		Game game = game(rifle, 191);
		// With field_75098_d set, an empty assault rifle still fires.
		game.player.field_71075_bZ.field_75098_d = true;
		game.click();
		assertEquals("creative fires empty", 1, game.count(EntityAssaultRound.class));
	}

	@Test
	public void battleRifleFiresThreeRoundBurstsOverThreeTicks() {
		Game game = game(UNSCguns.battleRifle, 0);
		// A click spawns no round at once, then one round on each of the next three ticks and none
		// on the fourth, adding 20 per round for 60.
		game.click();
		assertEquals(0, game.count(EntityBRRound.class));
		assertEquals(1, game.sounds("br.fire"));
		for (int i = 1; i <= 4; i++) {
			game.tick(1);
			assertEquals(Math.min(i, 3), game.count(EntityBRRound.class));
		}
		assertEquals(60, game.held().func_77952_i());
		// A click seven ticks after the first is refused, as the unchanged count shows, and one
		// two ticks later starts a new burst.
		game.tick(3);
		game.click();
		game.tick(1);
		assertEquals("8 ticks between bursts", 3, game.count(EntityBRRound.class));
		game.tick(1);
		game.click();
		game.tick(1);
		assertEquals(4, game.count(EntityBRRound.class));

		handsBackMagazine(UNSCguns.battleRifle, 680, 719, UNSCguns.battleRifleMag, 720);
		// From 680 the burst stops after two rounds because the magazine runs out.
		game = game(UNSCguns.battleRifle, 680);
		game.click();
		game.tick(3);
		assertEquals("the burst ends with the magazine", 2, game.count(EntityBRRound.class));
		reloads(UNSCguns.battleRifle, 719, UNSCguns.battleRifleMag, 0, 40, "br.reload");

		game = game(UNSCguns.battleRifle, 719);
		// Unlike the assault rifle, the battle rifle does not fire empty with field_75098_d set.
		game.player.field_71075_bZ.field_75098_d = true;
		game.click();
		game.tick(3);
		assertEquals("no creative bypass", 0, game.count(EntityBRRound.class));
		game = game(UNSCguns.battleRifle, 0);
		game.player.sprinting = true;
		game.click();
		game.tick(3);
		assertEquals(0, game.count(EntityBRRound.class));
	}

	@Test
	public void designatedMarksmanRifle() {
		// The DMR adds 16 per shot, so a magazine gives 15 shots from 0 to 240.
		fires(UNSCguns.DMR, 16, 8, false, EntityDMRRound.class, "dmr.fire");
		handsBackMagazine(UNSCguns.DMR, 224, 239, UNSCguns.DMRMag, 240);
		reloads(UNSCguns.DMR, 239, UNSCguns.DMRMag, 0, 40, "dmr.reload");
	}

	@Test
	public void pistol() {
		// The pistol adds 30 per shot, 8 shots to a magazine.
		fires(UNSCguns.pistol, 30, 6, false, EntityPistolRound.class, "pistol.fire");
		handsBackMagazine(UNSCguns.pistol, 210, 239, UNSCguns.pistolMag, 240);
		reloads(UNSCguns.pistol, 239, UNSCguns.pistolMag, 30, 30, "pistol.reload");
	}

	@Test
	public void submachineGun() {
		// The SMG adds 16 per round, and an empty one reloads a full magazine in 32 ticks.
		fires(UNSCguns.SMG, 16, 0, true, EntitySMGRound.class, "smg.fire");
		handsBackMagazine(UNSCguns.SMG, 944, 959, UNSCguns.SMGMag, 960);
		reloads(UNSCguns.SMG, 959, UNSCguns.SMGMag, 0, 32, "smg.reload");
		// From 944 a click fires one round with no extra, as the magazine ends; the full magazine
		// then reloads the gun to 0.
		Game game = game(UNSCguns.SMG, 944);
		game.give(UNSCguns.SMGMag, 1, 0);
		game.click();
		game.tick(32);
		assertEquals("the burst ends with the magazine", 1, game.count(EntitySMGRound.class));
		assertEquals(0, game.held().func_77952_i());
	}

	@Test
	public void squadAutomaticWeapon() {
		fires(UNSCguns.SAW, 10, 0, true, EntitySAWRound.class, "saw.fire");
		handsBackMagazine(UNSCguns.SAW, 710, 719, UNSCguns.SAWMag, 720);
		reloads(UNSCguns.SAW, 719, UNSCguns.SAWMag, 0, 90, "saw.reload");
	}

	@Test
	public void shotgunFiresFifteenPelletsAndLoadsShellByShell() {
		// One click fires 15 pellets and adds 10, so six shells take the shotgun from 0 to its 59
		// mark.
		Game game = game(UNSCguns.shotgun, 0);
		game.click();
		assertEquals(15, game.count(EntityPellet.class));
		assertEquals(10, game.held().func_77952_i());
		assertEquals(1, game.sounds("shotgun.fire"));
		// The pump sound plays on tick 11, and a click at tick 21 is refused while one at tick 22
		// fires.
		game.tick(10);
		assertEquals(0, game.sounds("shotgun.set"));
		game.tick(1);
		assertEquals("pump at tick 11", 1, game.sounds("shotgun.set"));
		game.tick(10);
		game.click();
		assertEquals(10, game.held().func_77952_i());
		game.tick(1);
		game.click();
		assertEquals("22 ticks between shots", 20, game.held().func_77952_i());

		// From 50 the last shell takes the gun to 59. Loading starts on tick 14 and then takes one
		// shell every 10 ticks, 10 damage each: 49, 39, 29, 19, 9, and the sixth shell takes it to
		// 0.
		game = game(UNSCguns.shotgun, 50);
		game.give(UNSCguns.shotgunShell, 6, 0);
		game.click();
		assertEquals(59, game.held().func_77952_i());
		game.tick(13);
		assertEquals(59, game.held().func_77952_i());
		game.tick(1);
		assertEquals(49, game.held().func_77952_i());
		assertEquals(5, slot(game, 1).field_77994_a);
		game.tick(10);
		assertEquals(39, game.held().func_77952_i());
		game.tick(40);
		assertEquals(0, game.held().func_77952_i());
		assertNull(slot(game, 1));
		assertEquals(6, game.sounds("shotgun.load"));

		// After the first shell the gun is at 49; a click then sets it to 50, and loading stays
		// stopped for 30 ticks until a click fires all 15 pellets.
		game = game(UNSCguns.shotgun, 59);
		game.give(UNSCguns.shotgunShell, 6, 0);
		game.tick(14);
		game.click();
		assertEquals("a click mid-reload rounds up", 50, game.held().func_77952_i());
		game.tick(30);
		assertEquals(50, game.held().func_77952_i());
		game.click();
		assertEquals(15, game.count(EntityPellet.class));

		game = game(UNSCguns.shotgun, 0);
		game.player.sprinting = true;
		game.click();
		assertEquals(0, game.count(EntityPellet.class));
	}

	@Test
	public void sniperRifleReloadsTenTicksAfterTheLastShot() {
		fires(UNSCguns.sniperRifle, 20, 16, false, EntitySniperRound.class, "srs.fire");
		// From 60 the last shot takes the gun to 79; slot 1 holds the loaded magazine, so the
		// empty one, at 80, goes to slot 2.
		Game game = game(UNSCguns.sniperRifle, 60);
		game.give(UNSCguns.sniperMag, 1, 0);
		game.click();
		assertEquals(79, game.held().func_77952_i());
		assertEquals(80, slot(game, 2).func_77952_i());
		// Nine ticks after the shot nothing has changed; on tick 10 the gun goes from 79 to 77 and
		// reaches 0 by tick 49, taking the magazine from slot 1.
		game.tick(9);
		assertEquals(79, game.held().func_77952_i());
		game.tick(1);
		assertEquals(77, game.held().func_77952_i());
		game.tick(39);
		assertEquals(0, game.held().func_77952_i());
		assertNull(slot(game, 1));
		handsBackMagazine(UNSCguns.sniperRifle, 60, 79, UNSCguns.sniperMag, 80);
		reloads(UNSCguns.sniperRifle, 79, UNSCguns.sniperMag, 40, 40, "srs.reload");
	}

	@Test
	public void rocketLauncherLoadsOneOrTwoRockets() {
		// Each rocket adds 70 and two rockets empty the launcher to 139; a click 19 ticks after a
		// shot is refused and one at 20 fires.
		Game game = game(UNSCguns.rocketLauncher, 0);
		game.click();
		assertEquals(1, game.count(EntityRocket.class));
		assertEquals(70, game.held().func_77952_i());
		game.tick(19);
		game.click();
		assertEquals(1, game.count(EntityRocket.class));
		game.tick(1);
		game.click();
		assertEquals(2, game.count(EntityRocket.class));
		assertEquals(139, game.held().func_77952_i());
		assertEquals(2, game.sounds("rocket.fire"));

		// From three rockets the reload takes 70 ticks and loads two, leaving one; from 139 again
		// the last rocket loads alone to 70.
		game = game(UNSCguns.rocketLauncher, 139);
		game.give(UNSCguns.HEATRocket, 3, 0);
		game.tick(69);
		assertEquals(1, game.held().func_77952_i());
		game.tick(1);
		assertEquals("two rockets", 0, game.held().func_77952_i());
		assertEquals(1, slot(game, 1).field_77994_a);
		assertEquals(1, game.sounds("rocket.reload"));
		game.held().func_77964_b(139);
		game.tick(70);
		assertEquals("one rocket", 70, game.held().func_77952_i());
		assertNull(slot(game, 1));

		EntityVillager villager = new EntityVillager(game.world);
		// A left click on an entity with the launcher returns false and leaves the villager's
		// health at 18.
		assertFalse(UNSCguns.rocketLauncher.onLeftClickEntity(game.held(), game.player, villager));
		assertEquals(18, villager.health, 0);
	}

	@Test
	public void laserCannonChargesFiftyTicksThenFiresSevenLasers() {
		Game game = game(UNSCguns.laserCannon, 0);
		// Charge sounds play at the click and after 19 and 38 ticks; the shot comes on tick 50 and
		// adds 25 damage.
		game.click();
		assertEquals(1, game.sounds("lzr.charge.one"));
		game.tick(19);
		assertEquals(1, game.sounds("lzr.charge.two"));
		game.tick(19);
		assertEquals(1, game.sounds("lzr.charge.three"));
		game.tick(11);
		assertEquals(0, game.count(EntityLaser.class));
		game.tick(1);
		assertEquals(1, game.sounds("lzr.fire"));
		assertEquals(25, game.held().func_77952_i());
		// Seven lasers appear within the next 6 ticks, and no more after that.
		game.tick(6);
		assertEquals(7, game.count(EntityLaser.class));
		game.tick(5);
		assertEquals(7, game.count(EntityLaser.class));

		game = game(UNSCguns.laserCannon, 75);
		game.click();
		game.tick(20);
		// Stopping use after 20 ticks cancels the charge: no laser, no damage.
		game.player.stopUsingItem();
		game.tick(60);
		assertEquals("let go early", 0, game.count(EntityLaser.class));
		assertEquals(75, game.held().func_77952_i());
		// From 75 a full charge takes the cannon to 100 and keeps a stack of one.
		game.click();
		game.tick(50);
		assertEquals(100, game.held().func_77952_i());
		assertEquals(1, game.held().field_77994_a);
		// At 100 a click still plays the first charge sound, but nothing fires and the damage
		// stays 100.
		game.click();
		game.tick(60);
		assertEquals("empty at 100", 2, game.sounds("lzr.charge.one"));
		assertEquals(100, game.held().func_77952_i());
	}

	@Test
	public void flamethrowerFiresFifteenFlamesAndSlowsItsHolder() {
		Game game = game(UNSCguns.flamethrower, 0);
		// One tick of holding the flamethrower gives the player a field_76421_d effect with
		// amplifier 1.
		game.tick(1);
		assertEquals(1, game.player.effects.get(Potion.field_76421_d.field_76415_H).amplifier);
		// Each click fires 15 flames and adds 2; a click 8 ticks later plays the continuing sound,
		// and the end sound comes 10 ticks after the last click.
		game.click();
		assertEquals(15, game.count(EntityFlame.class));
		assertEquals(2, game.held().func_77952_i());
		assertEquals(1, game.sounds("tost.start"));
		game.tick(8);
		game.click();
		assertEquals(1, game.sounds("tost.cont"));
		game.tick(9);
		assertEquals(0, game.sounds("tost.end"));
		game.tick(1);
		assertEquals(1, game.sounds("tost.end"));
		game.click();
		assertEquals(2, game.sounds("tost.start"));
		// Unlike fires, sprinting blocks the flamethrower even with field_75100_b set, so three
		// shots leave it at 6.
		game.player.sprinting = true;
		game.player.field_71075_bZ.field_75100_b = true;
		game.click();
		assertEquals("no firing while sprinting", 6, game.held().func_77952_i());

		// From 198 one shot takes the flamethrower to its 199 mark and hands back the bottle at
		// 200; a bottle at 0 reloads it in 100 ticks, with no sound checked.
		game = game(UNSCguns.flamethrower, 198);
		game.tick(1);
		game.click();
		assertEquals(199, game.held().func_77952_i());
		assertEquals(200, slot(game, 1).func_77952_i());
		reloads(UNSCguns.flamethrower, 199, UNSCguns.flameBottle, 0, 100, null);
	}

	@Test
	public void reloadHandsBackTheMagazineAndInventoryHelpers() {
		// A direct reload of a gun at 60 sets it to the 191 empty mark and hands the part-used
		// magazine, at 60, to slot 1.
		Game game = game(UNSCguns.assaultRifle, 60);
		((UNSCGun) UNSCguns.assaultRifle).reload(game.held(), game.player);
		assertEquals(191, game.held().func_77952_i());
		assertEquals(60, slot(game, 1).func_77952_i());
		((UNSCGun) UNSCguns.assaultRifle).reload(game.held(), game.player);
		// A second call while the reload is underway must not hand another magazine to slot 2.
		assertNull("nothing to hand back mid-reload", slot(game, 2));
		game = game(UNSCguns.assaultRifle, 60);
		// With a full inventory the magazine cannot be handed back, so the reload is refused and
		// the gun stays at 60.
		game.fillInventory();
		((UNSCGun) UNSCguns.assaultRifle).reload(game.held(), game.player);
		assertEquals("no room for the magazine", 60, game.held().func_77952_i());

		InventoryPlayer inv = game.player.field_71071_by;
		CommonFunctions f = new CommonFunctions();
		inv.field_70462_a[5] = new ItemStack(UNSCguns.DMRMag, 1, 200);
		inv.field_70462_a[9] = new ItemStack(UNSCguns.DMRMag, 1, 48);
		inv.field_70462_a[20] = new ItemStack(UNSCguns.rifleBullet, 2, 1);
		// The damage arguments act as a range: 224 to 100 finds the magazine at 200, while 0 to 47
		// finds none.
		assertTrue(f.invContainsDamageParams(UNSCguns.DMRMag, 224, 100, inv));
		assertFalse(f.invContainsDamageParams(UNSCguns.DMRMag, 0, 47, inv));
		// Consuming in 224 to 0 returns 48, the removed stack's damage, and empties slot 9 while
		// slot 5 keeps its magazine at 200.
		assertEquals(48, f.consumeInvItemDamageParams(UNSCguns.DMRMag, 224, 0, inv));
		assertNull(inv.field_70462_a[9]);
		// No magazine lies in 0 to 100 any more, so the call returns -1 and removes nothing.
		assertEquals(-1, f.consumeInvItemDamageParams(UNSCguns.DMRMag, 0, 100, inv));
		assertNotNull(inv.field_70462_a[5]);
		// The search matches the damage value, so rifle bullets at 1 are found and at 0 are not.
		assertTrue(f.inventoryContainsMeta(UNSCguns.rifleBullet, 1, inv));
		assertFalse(f.inventoryContainsMeta(UNSCguns.rifleBullet, 0, inv));
		// Each take removes one item from the stack of two, and the slot becomes null once the
		// stack is used up.
		f.takeItemFromPlayerInventory(UNSCguns.rifleBullet, 1, inv);
		assertEquals(1, inv.field_70462_a[20].field_77994_a);
		f.takeItemFromPlayerInventory(UNSCguns.rifleBullet, 1, inv);
		assertNull(inv.field_70462_a[20]);
	}
}
