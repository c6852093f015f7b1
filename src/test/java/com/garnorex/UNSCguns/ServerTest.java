/*
 * Loads the mod as a dedicated server and checks that it registers the same 38 items and 369
 * recipes, with no key bindings. A DMR at damage 239, with one DMR magazine in the inventory, must
 * then be back at 0 after 40 ticks.
 */
package com.garnorex.UNSCguns;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Job 1 on a dedicated server, which has none of the client's classes; a reload there zooms nothing. */
public class ServerTest {
	@Test
	public void loadsAndReloadsWithoutTheClient() throws Exception {
		Loader.load("com.garnorex.UNSCguns.UNSCguns", Side.SERVER);
		assertEquals(38, GameRegistry.items().size());
		assertEquals(369, CraftingManager.getInstance().getRecipeList().size());
		assertTrue(ClientRegistry.KEYS.isEmpty());

		Game game = new Game(false, "server", new ItemStack(UNSCguns.DMR, 1, 239));
		game.give(UNSCguns.DMRMag, 1, 0);
		game.tick(40);
		assertEquals(0, game.held().func_77952_i());
	}
}
