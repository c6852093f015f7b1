/*
 * Checks that the loaded mod's resources agree with its code. Every item on the two creative tabs
 * and every registered item must have a line in the English lang file. Every item model must point
 * at a texture present in the jar, and every listed sound event must map to an Ogg file. The
 * entity renderers must draw the expected item. Resources are read from the classpath by read,
 * which fails the test when one is absent. The rocket model is checked box by box and rendered
 * once to confirm that each part draws a single time.
 */
package com.garnorex.UNSCguns;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** Jobs 24 and 25, and the resources of the mod's jar. */
public class AssetsTest {
	/**
	 * Classpath prefix for every resource read here; read appends a relative path, so
	 * "lang/en_US.lang" resolves to /assets/garnorex_unscguns/lang/en_US.lang.
	 */
	static final String ASSETS = "/assets/garnorex_unscguns/";

	/**
	 * Runs once before any test in the class, so the registries, creative tabs, model map and
	 * renderers queried below are already filled.
	 */
	@BeforeClass
	public static void load() {
		Game.load();
	}

	/**
	 * Reads a whole resource as UTF-8 text and returns it as a String.
	 */
	static String read(String path) throws IOException {
		InputStream in = AssetsTest.class.getResourceAsStream(ASSETS + path);
		// getResourceAsStream gives null for a missing resource, so this turns a missing asset
		// into a failure named by its relative path instead of a NullPointerException in the loop.
		assertNotNull(path, in);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// read returns -1 at the end of the stream, so the loop stops on any count that is not
		// positive.
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		// PNG and Ogg files also go through this decoding; the checks below only look for ASCII
		// markers at the start of the file, which survive it.
		return out.toString("UTF-8");
	}

	@Test
	public void namesAndCreativeTabs() throws IOException {
		// The expected names depend on the damage value as well as the item: rifleBullet damage 1
		// and 2 must give the same name, while subPyrosenes damage 2 and 7 give different ones.
		assertEquals("item.garnorex_unscguns_AssaultRifle", new ItemStack(UNSCguns.assaultRifle).func_77977_a());
		assertEquals("item.garnorex_unscguns_Handle", new ItemStack(UNSCguns.handle).func_77977_a());
		assertEquals("item.garnorex_unscguns_RifleBullet.9.5x40mm", new ItemStack(UNSCguns.rifleBullet, 1, 1).func_77977_a());
		assertEquals("item.garnorex_unscguns_RifleBullet.9.5x40mm", new ItemStack(UNSCguns.rifleBullet, 1, 2).func_77977_a());
		assertEquals("item.garnorex_unscguns_Pyrosene-III", new ItemStack(UNSCguns.subPyrosenes, 1, 2).func_77977_a());
		assertEquals("item.garnorex_unscguns_Pyrosene-IV", new ItemStack(UNSCguns.subPyrosenes, 1, 7).func_77977_a());

		// Both lists are filled by the vanilla tabs the mod adds its items to; the sizes 32 and 9
		// pin the exact number of entries, so adding or removing an item or sub-type on either tab
		// needs these numbers changed.
		List<ItemStack> combat = new ArrayList<ItemStack>(), materials = new ArrayList<ItemStack>();
		CreativeTabs.field_78037_j.displayAllReleventItems(combat);
		CreativeTabs.field_78035_l.displayAllReleventItems(materials);
		assertEquals(32, combat.size());
		assertEquals(9, materials.size());
		List<ItemStack> all = new ArrayList<ItemStack>(combat);
		all.addAll(materials);
		// A leading newline is added so that contains("\n" + key) only matches a key at the start
		// of a line, the file's first line included.
		String lang = "\n" + read("lang/en_US.lang");
		for (ItemStack stack : all) {
			// UNSCguns.proj must not appear on either tab, although the DMR round renderer uses it
			// in the last test.
			assertNotSame(UNSCguns.proj, stack.func_77973_b());
			assertTrue(stack.func_77977_a(), lang.contains("\n" + stack.func_77977_a() + ".name="));
		}
		// Registered items are matched without the leading newline, so their key may appear
		// anywhere in the file.
		for (Item item : GameRegistry.items().values())
			assertTrue(item.func_77658_a(), lang.contains(item.func_77658_a() + ".name="));
		// Key binding descriptions and the category are matched as "key=" rather than "key.name=".
		for (String key : new String[] { KeyBindings.reload.description, KeyBindings.zoom.description, KeyBindings.zoom.category })
			assertTrue(key, lang.contains("\n" + key + "="));
	}

	@Test
	public void everyModelTextureAndSoundIsThere() throws IOException {
		// The map is keyed by item and then by damage value, so 38 counts items with models, not
		// model locations.
		Map<Item, Map<Integer, ModelResourceLocation>> models = Minecraft.func_71410_x().func_175599_af().func_175037_a().models;
		assertEquals(38, models.size());
		for (Map<Integer, ModelResourceLocation> metas : models.values())
			for (ModelResourceLocation location : metas.values()) {
				assertEquals("garnorex_unscguns", location.domain);
				// Only the first "layer0" entry of each model JSON is read. The pattern requires
				// the garnorex_unscguns: prefix and exactly one space after the colon, so
				// reformatted JSON would fail here.
				Matcher layer = Pattern.compile("\"layer0\": \"garnorex_unscguns:([^\"]+)\"").matcher(read("models/item/" + location.path + ".json"));
				assertTrue(location.path, layer.find());
				// The texture named by the model gets ".png" appended; a PNG file's signature
				// contains the letters "PNG".
				assertTrue(read("textures/" + layer.group(1) + ".png").contains("PNG"));
			}
		String sounds = read("sounds.json");
		// Every event named here must appear in sounds.json.
		String[] names = { "ar.fire", "ar.reload", "br.fire", "br.reload", "dmr.fire", "dmr.reload", "pistol.fire", "pistol.reload",
				"smg.fire", "smg.reload", "saw.fire", "saw.reload", "shotgun.fire", "shotgun.set", "shotgun.load", "srs.fire", "srs.reload",
				"rocket.fire", "rocket.reload", "lzr.charge.one", "lzr.charge.two", "lzr.charge.three", "lzr.fire", "tost.start", "tost.cont",
				"tost.end" };
		for (String name : names) {
			// The pattern needs the event's object to hold a "sounds" array with exactly one entry
			// in this spacing, with no '}' before it; the captured name is the file path below
			// sounds/.
			Matcher entry = Pattern.compile("\"" + Pattern.quote(name) + "\": \\{[^}]*\"sounds\": \\[ \"([^\"]+)\" \\]").matcher(sounds);
			assertTrue(name, entry.find());
			// Ogg files begin with the bytes "OggS".
			assertTrue(read("sounds/" + entry.group(1) + ".ogg").startsWith("OggS"));
		}
		// This texture is named by no item model, so it is checked by path; it is the location
		// RenderHEATRocket returns at the end of the next test.
		assertTrue(read("textures/models/heatrocket.png").contains("PNG"));
	}

	@Test
	public void renderersDrawTheirItemAndTheRocketModelHasItsParts() {
		// A client-side world, the flag Game passes as client.
		World world = new World(true);
		// Each renderer is looked up by entity class and drawn once; the item renderer keeps the
		// last stack it drew in lastRendered, which shows which item stands in for that entity.
		Render rocket = RenderingRegistry.RENDERERS.get(EntityRocket.class);
		rocket.doRender(new EntityRocket(world));
		assertSame(UNSCguns.HEATRocket, Minecraft.func_71410_x().func_175599_af().lastRendered.func_77973_b());
		RenderingRegistry.RENDERERS.get(EntityDMRRound.class).doRender(new EntityDMRRound(world));
		assertSame(UNSCguns.proj, Minecraft.func_71410_x().func_175599_af().lastRendered.func_77973_b());
		RenderingRegistry.RENDERERS.get(EntityFlame.class).doRender(new EntityFlame(world));
		assertSame(UNSCguns.pyroseneV, Minecraft.func_71410_x().func_175599_af().lastRendered.func_77973_b());

		ModelHEATRocket model = new ModelHEATRocket();
		// The model must hold nine parts; Body's first box and Fin8's third value are compared to
		// the exact numbers, so resizing a part means updating these.
		assertEquals(9, model.boxList.size());
		assertArrayEquals(new float[] { -1, -1, 0, 2, 2, 10 }, model.Body.boxes.get(0), 0);
		assertEquals(8.7F, model.Fin8.boxes.get(0)[2], 1e-6);
		assertEquals(-2.356194F, model.Fin6.field_78808_h, 1e-6);
		// Rendering at scale 0.0625 must draw every part exactly once, as counted by each part's
		// renders list.
		model.func_78088_a(new EntityRocket(world), 0, 0, 0, 0, 0, 0.0625F);
		for (ModelRenderer part : model.boxList)
			assertEquals(1, part.renders.size());

		// The texture location does not depend on the entity passed in; its path is the file
		// checked at the end of the previous test.
		RenderHEATRocket render = new RenderHEATRocket(model, 0.5F);
		assertEquals("garnorex_unscguns:textures/models/heatrocket.png", render.func_110775_a(new EntityRocket(world)).toString());
	}
}
