/*
 * Right-clicking with a magazine loads it from the inventory, and its damage counts down from
 * empty by a fixed step for each round taken. The fills helper walks one magazine through these
 * cases: no rounds, rounds of the wrong kind, two good rounds taken one click at a time, a click
 * when full, and creative mode, which uses no round.
 */
package com.garnorex.UNSCguns;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Job 7: filling a magazine by right-click. */
public class MagazineTest {
	@BeforeClass
	public static void load() {
		Game.load();
	}

	static void fills(Item mag, int empty, int step, Item round, int meta) {
		Game game = new Game(false, "filler" + mag.func_77658_a(), new ItemStack(mag, 1, empty));
		game.click();
		assertEquals("no rounds", empty, game.held().func_77952_i());
		// Wrong rounds: rifle bullets of the other meta when this magazine takes rifle bullets (1
		// - 0 gives 1, 1 - 1 gives 0), otherwise rifle bullets of meta 0.
		game.give(UNSCguns.rifleBullet, 2, round == UNSCguns.rifleBullet ? 1 - meta : 0);
		game.click();
		assertEquals("rounds of another kind", empty, game.held().func_77952_i());
		// Empties slot 1, where the wrong rounds sat, so the right ones go there.
		game.player.field_71071_by.field_70462_a[1] = null;
		game.give(round, 2, meta);
		game.click();
		assertEquals(empty - step, game.held().func_77952_i());
		assertEquals(1, game.player.field_71071_by.field_70462_a[1].field_77994_a);
		game.click();
		assertEquals(empty - 2 * step, game.held().func_77952_i());
		assertNull(game.player.field_71071_by.field_70462_a[1]);

		game.held().func_77964_b(0);
		game.give(round, 1, meta);
		game.click();
		assertEquals("full", 0, game.held().func_77952_i());
		assertEquals(1, game.player.field_71071_by.field_70462_a[1].field_77994_a);

		game.held().func_77964_b(step);
		game.player.field_71075_bZ.field_75098_d = true;
		game.click();
		assertEquals("creative uses no round", 1, game.player.field_71071_by.field_70462_a[1].field_77994_a);
	}

	@Test
	public void eachMagazineTakesOneRoundOfItsKindPerStep() {
		fills(UNSCguns.assaultMag, 192, 6, UNSCguns.rifleBullet, 0);
		fills(UNSCguns.battleRifleMag, 720, 20, UNSCguns.rifleBullet, 1);
		fills(UNSCguns.DMRMag, 240, 16, UNSCguns.rifleBullet, 0);
		fills(UNSCguns.SAWMag, 720, 10, UNSCguns.rifleBullet, 0);
		fills(UNSCguns.pistolMag, 240, 30, UNSCguns.pistolBullet, 0);
		fills(UNSCguns.SMGMag, 960, 16, UNSCguns.caselessBullet, 0);
		fills(UNSCguns.sniperMag, 80, 20, UNSCguns.sniperBullet, 0);
	}
}
