/*
 * Loads the mod's main class through the Loader as the client and checks what the load leaves in
 * the registries and the client. A field of view set to 35 beforehand must come back as 70 and be
 * recorded as the start zoom. The test then counts items, entities, renderers, item models, key
 * bindings, bus handlers and recipes, and checks several bindings by identity. Further loads must
 * return the same object as the first.
 */
package com.garnorex.UNSCguns;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Job 1: loading the mod through the Loader, client side. */
public class LoadTest {
	/**
	 * Each of these 38 names must be found under the mod id, and with the item count of 38 checked
	 * below, no other item is registered.
	 */
	static final String[] NAMES = { "AssaultRifle", "Pistol", "DMR", "BattleRifle", "SMG", "Shotgun", "SniperRifle", "RocketLauncher",
			"LaserCannon", "Flamethrower", "SAW", "AssaultMag", "PistolMag", "DMRMag", "BattleRifleMag", "SMGMag", "SniperMag", "FlameBottle",
			"SAWMag", "RifleBullets", "PistolBullet", "CaselessBullet", "ShotgunShell", "SniperBullet", "HEATRocket", "BatteryCell",
			"Pyrosene-V", "SubPyrosenes", "AmmoCounter", "GunHandle", "DMRScope", "BattleRifleScope", "SMGStock", "SniperScope", "RocketTube",
			"LaserGenerator", "AnalogAmmoCounter", "Proj" };

	@Test
	public void loadRegistersEverythingAndResetsAZoomedFieldOfView() throws Exception {
		// Set to a zoomed value before the load, so the check after it shows the load putting the
		// field of view back to 70.
		Minecraft.func_71410_x().field_71474_y.field_74334_X = 35;
		Loader.load("com.garnorex.UNSCguns.UNSCguns", Side.CLIENT);

		assertEquals(70, Minecraft.func_71410_x().field_71474_y.field_74334_X, 0);
		assertEquals(70, UNSCguns.startZoom, 0);
		assertEquals(38, GameRegistry.items().size());
		for (String name : NAMES)
			assertNotNull(name, GameRegistry.findItem(UNSCguns.MODID, name));
		assertSame(UNSCguns.handle, GameRegistry.findItem(UNSCguns.MODID, "GunHandle"));

		String[] entities = { "AssaultRound", "PistolRound", "DMRRound", "BRRound", "SMGRound", "SniperRound", "ShotgunPellet", "Rocket",
				"LaserBolt", "Flame", "SAWRound" };
		// Ids start at 1, so entities[id - 1] pairs each id with its name; id 9, LaserBolt, must
		// be the EntityLaser class.
		for (int id = 1; id <= 11; id++)
			assertEquals(entities[id - 1], EntityRegistry.NAMES.get(id));
		assertSame(EntityLaser.class, EntityRegistry.CLASSES.get(9));

		// Ten renderers for eleven entities: the laser is the one left without a renderer, as the
		// null check below shows.
		assertEquals(10, RenderingRegistry.RENDERERS.size());
		assertSame(UNSCguns.proj, ((RenderSnowball) RenderingRegistry.RENDERERS.get(EntityPellet.class)).item);
		assertSame(UNSCguns.proj, ((RenderSnowball) RenderingRegistry.RENDERERS.get(EntitySAWRound.class)).item);
		assertSame(UNSCguns.HEATRocket, ((RenderSnowball) RenderingRegistry.RENDERERS.get(EntityRocket.class)).item);
		assertSame(UNSCguns.pyroseneV, ((RenderSnowball) RenderingRegistry.RENDERERS.get(EntityFlame.class)).item);
		assertNull(RenderingRegistry.RENDERERS.get(EntityLaser.class));

		Map<Item, Map<Integer, ModelResourceLocation>> models = Minecraft.func_71410_x().func_175599_af().func_175037_a().models;
		// Sums the metas bound for every item: 42 bindings in all, with SubPyrosenes taking four
		// metas and RifleBullets bound at meta 1.
		int bindings = 0;
		for (Map<Integer, ModelResourceLocation> metas : models.values())
			bindings += metas.size();
		assertEquals(42, bindings);
		assertEquals("garnorex_unscguns:RifleBullets#inventory", models.get(UNSCguns.rifleBullet).get(1).toString());
		assertEquals(4, models.get(UNSCguns.subPyrosenes).size());
		assertEquals("garnorex_unscguns:GunHandle#inventory", models.get(UNSCguns.handle).get(0).toString());

		// Exactly two keys, with reload on R registered first and zoom on F.
		assertEquals(2, ClientRegistry.KEYS.size());
		assertEquals(Keyboard.KEY_R, KeyBindings.reload.keyCode);
		assertEquals(Keyboard.KEY_F, KeyBindings.zoom.keyCode);
		assertSame(KeyBindings.reload, ClientRegistry.KEYS.get(0));
		assertTrue(FMLCommonHandler.instance().bus().handlers().get(0) instanceof KeyInputHandler);
		assertEquals(369, CraftingManager.getInstance().getRecipeList().size());
		// Loading again returns the instance from the earlier load rather than a new one.
		assertSame(Loader.load("com.garnorex.UNSCguns.UNSCguns", Side.CLIENT), Loader.load("com.garnorex.UNSCguns.UNSCguns", Side.CLIENT));
	}
}
