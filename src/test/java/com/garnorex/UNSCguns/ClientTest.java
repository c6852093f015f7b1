/*
 * Drives the client-side key handling and recoil, with a fresh player for each scenario. holding
 * makes that player the Minecraft client's player. press sets a key's state with KeyBinding.onTick
 * and then posts a KeyInputEvent on the FML bus. fov reads the field of view that zooming changes.
 * UNSCguns.zoom is shared static state, so the method run before each test ends any zoom an
 * earlier test left behind. kicks measures the player's pitch around two right-clicks to check
 * each gun's recoil and when a second shot is allowed.
 */
package com.garnorex.UNSCguns;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/** Jobs 22, 23 and 27: the keys as the game posts them, and the recoil of a client-side right-click. */
public class ClientTest {
	/**
	 * Static so that player names stay distinct across every test in the class: "client0",
	 * "client1" and so on.
	 */
	static int players;

	@Before
	public void unzoomed() {
		Game.load();
		// handleZoom((short) 1) runs only while zoomed, clearing the shared flag before the test
		// starts.
		if (UNSCguns.zoom)
			UNSCguns.handleZoom((short) 1);
	}

	/**
	 * A null item leaves the hand empty; setting field_71439_g makes the key handlers act on this
	 * player.
	 */
	static Game holding(Item item, int damage) {
		Game game = new Game(true, "client" + players++, item == null ? null : new ItemStack(item, 1, damage));
		Minecraft.func_71410_x().field_71439_g = game.player;
		return game;
	}

	static void press(int key) {
		// The key state is set before the event is posted, so the handler sees the key as pressed
		// when it runs.
		KeyBinding.onTick(key);
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
	}

	static float fov() {
		return Minecraft.func_71410_x().field_71474_y.field_74334_X;
	}

	@Test
	public void zoomKeyZoomsByTheHeldGunAndPressedAgainUnzooms() {
		Item[] guns = { UNSCguns.pistol, UNSCguns.battleRifle, UNSCguns.rocketLauncher, UNSCguns.DMR, UNSCguns.laserCannon, UNSCguns.sniperRifle };
		// Zoomed field of view for each gun in the order above: 70/2 = 35, 70/3 ≈ 23.33 and 70/8 =
		// 8.75, all from the unzoomed 70.
		float[] zoomed = { 35, 35, 35, 70 / 3F, 70 / 3F, 8.75F };
		for (int i = 0; i < guns.length; i++) {
			holding(guns[i], 0);
			press(Keyboard.KEY_F);
			// The 1e-4 tolerance allows for 70 / 3F not being exact in float.
			assertEquals(guns[i].func_77658_a(), zoomed[i], fov(), 1e-4);
			assertTrue(UNSCguns.zoom);
			press(Keyboard.KEY_F);
			assertEquals(70, fov(), 0);
			assertFalse(UNSCguns.zoom);
		}
		// An empty hand and the assault rifle both leave the field of view at 70 when F is
		// pressed.
		holding(null, 0);
		press(Keyboard.KEY_F);
		assertEquals(70, fov(), 0);
		holding(UNSCguns.assaultRifle, 0);
		press(Keyboard.KEY_F);
		assertEquals(70, fov(), 0);
	}

	@Test
	public void zoomEndsOnSwitchingAwayDroppingOrReloading() {
		Item[] guns = { UNSCguns.pistol, UNSCguns.battleRifle, UNSCguns.rocketLauncher, UNSCguns.DMR, UNSCguns.laserCannon, UNSCguns.sniperRifle };
		for (Item gun : guns) {
			Game game = holding(gun, 0);
			// A second copy of the same gun in slot 1 lets the test switch the selection without
			// switching guns.
			game.player.field_71071_by.field_70462_a[1] = new ItemStack(gun, 1, 0);
			press(Keyboard.KEY_F);
			// Moving currentItem to slot 1 keeps the zoom through a tick because the same gun is
			// selected.
			game.player.field_71071_by.currentItem = 1;
			game.tick(1);
			assertTrue("switching between two of " + gun.func_77658_a() + " keeps the zoom", UNSCguns.zoom);
			// Emptying the selected slot leaves nothing in hand, and the next tick must restore
			// 70.
			game.player.field_71071_by.field_70462_a[1] = null;
			game.tick(1);
			assertEquals(gun.func_77658_a(), 70, fov(), 0);

			game = holding(gun, 0);
			press(Keyboard.KEY_F);
			// Dropping the held gun restores the field of view at once, without a tick.
			game.player.dropOneItem();
			assertEquals(gun.func_77658_a(), 70, fov(), 0);
			assertNull(game.held());
		}
		Item[] reloading = { UNSCguns.pistol, UNSCguns.battleRifle, UNSCguns.rocketLauncher, UNSCguns.DMR, UNSCguns.sniperRifle };
		// Damage of each gun when empty, in the order of reloading; the laser cannon is left out
		// of this loop.
		int[] empty = { 239, 719, 139, 239, 79 };
		Item[] ammo = { UNSCguns.pistolMag, UNSCguns.battleRifleMag, UNSCguns.HEATRocket, UNSCguns.DMRMag, UNSCguns.sniperMag };
		for (int i = 0; i < reloading.length; i++) {
			Game game = holding(reloading[i], empty[i]);
			// A loaded magazine, or a rocket, in the inventory lets the empty gun start reloading
			// on the next tick, and that must end the zoom set just before.
			game.give(ammo[i], 1, 0);
			press(Keyboard.KEY_F);
			game.tick(1);
			assertFalse(reloading[i].func_77658_a(), UNSCguns.zoom);
			assertEquals(70, fov(), 0);
		}
	}

	@Test
	public void reloadKeyOnlyPrints() {
		holding(UNSCguns.pistol, 0);
		press(Keyboard.KEY_F);
		// System.out is swapped for a buffer only around the R press and restored in finally, so a
		// failing press cannot leave output captured for later tests.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			press(Keyboard.KEY_R);
		} finally {
			System.setOut(out);
		}
		assertEquals("Reloading... (Not yet. D:)", printed.toString().trim());
		// The pistol's zoom from the F press survives R.
		assertEquals(35, fov(), 0);
		assertTrue(UNSCguns.zoom);
	}

	/** The pitch after a right-click, after one tick more, and after a second right-click then. */
	static float[] kicks(Item gun, int ticks) {
		// The player must stay the only entity and the gun's damage must stay 0, so client-side
		// clicks here spawn no round and use no ammunition.
		Game game = holding(gun, 0);
		game.click();
		float first = game.player.field_70125_A;
		game.tick(ticks);
		float later = game.player.field_70125_A;
		game.click();
		float[] pitches = { first, later, game.player.field_70125_A };
		assertEquals(0, game.count(Entity.class) - 1);
		assertEquals(0, game.held().func_77952_i());
		return pitches;
	}

	@Test
	public void recoilOnTheClient() {
		// Seven ticks later a second DMR click adds no kick, and eight ticks later it adds another
		// -0.3, which gives an 8-tick gap.
		assertArrayEquals(new float[] { -0.3F, -0.3F, -0.3F }, kicks(UNSCguns.DMR, 7), 1e-5F);
		assertArrayEquals(new float[] { -0.3F, -0.3F, -0.6F }, kicks(UNSCguns.DMR, 8), 1e-5F);
		// The pistol fires again after 6 ticks, the shotgun after 22 but not 21, and the sniper
		// after 16, each second shot doubling the pitch.
		assertArrayEquals(new float[] { -1.2F, -1.2F, -2.4F }, kicks(UNSCguns.pistol, 6), 1e-5F);
		assertArrayEquals(new float[] { -1, -1, -1 }, kicks(UNSCguns.shotgun, 21), 1e-5F);
		assertArrayEquals(new float[] { -1, -1, -2 }, kicks(UNSCguns.shotgun, 22), 1e-5F);
		assertArrayEquals(new float[] { -7, -7, -14 }, kicks(UNSCguns.sniperRifle, 16), 1e-5F);
		// The battle rifle's pitch goes from -0.11 to -0.44 over 7 ticks with no second click, and
		// a click at tick 7 adds nothing.
		assertArrayEquals(new float[] { -0.11F, -0.44F, -0.44F }, kicks(UNSCguns.battleRifle, 7), 1e-5F);
		// The SAW kicks -0.35 per round; one more round within 3 ticks gives -0.7, and the second
		// click a further -0.35.
		assertArrayEquals(new float[] { -0.35F, -0.7F, -1.05F }, kicks(UNSCguns.SAW, 3), 1e-5F);
		// With the assault rifle's random choice unset here, either pitch is accepted after 3
		// ticks.
		float ar = kicks(UNSCguns.assaultRifle, 3)[1];
		assertTrue(Math.abs(ar + 0.1F) < 1e-5 || Math.abs(ar + 0.2F) < 1e-5);

		// The SMG's kick is a pitch between -0.24 and -0.34 and a nonzero yaw of at most 0.2
		// either way, and on the client it spawns no round.
		Game game = holding(UNSCguns.SMG, 0);
		game.click();
		assertTrue(game.player.field_70125_A <= -0.24F && game.player.field_70125_A > -0.34F);
		assertTrue(Math.abs(game.player.field_70177_z) <= 0.2F && game.player.field_70177_z != 0);
		assertEquals(0, game.count(EntitySMGRound.class));
	}
}
