/*
 * Sets up the mod during Forge's initialization event: it creates the weapon, magazine, ammunition
 * and part items, registers them and eleven projectile entities, and adds the shaped and shapeless
 * crafting recipes. On the client it also resets a leftover zoomed field of view, binds each item
 * and metadata to an inventory model, and sets up key bindings. The items live in public static
 * fields, which stay null until init runs. Inside init the order matters: items are constructed,
 * then registered, then bound to models, and only then used in recipes. handleZoom shares
 * startZoom and zoom with init: init records the base value and handleZoom divides it.
 */
package com.garnorex.UNSCguns;

import java.util.Calendar;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Forge reads modid and version from the constants below, and the bracketed range lets the mod
 * load only on the single game version it names.
 */
@Mod(modid = UNSCguns.MODID, version = UNSCguns.VERSION, acceptedMinecraftVersions = "[1.8]")

public class UNSCguns {
	/**
	 * Used both as the mod id and as the resource domain before the colon in every model location
	 * built in init.
	 */
	public static final String MODID = "garnorex_unscguns";
	public static final String VERSION = "1.1";
	/**
	 * Base field-of-view value recorded in init on the client; handleZoom divides it, so it must
	 * hold the unzoomed value, never a zoomed one.
	 */
	public static float startZoom;
	/**
	 * True while handleZoom was last called with a factor above 1.
	 */
	public static boolean zoom;
	/**
	 * Set once in init from the system calendar, so it does not change if a session runs past
	 * midnight.
	 */
	public static boolean bungieDay;
	public static Item assaultRifle, pistol, DMR, battleRifle, SMG, shotgun, sniperRifle, rocketLauncher;
	public static Item laserCannon, flamethrower, SAW;

	public static Item assaultMag, pistolMag, DMRMag, battleRifleMag, SMGMag, sniperMag, flameBottle, SAWMag;
	public static Item rifleBullet, pistolBullet, caselessBullet, sniperBullet, shotgunShell, HEATRocket, batteryCell,
			pyroseneV, subPyrosenes, ammoCounter, handle, DMRScope, BRScope, SMGStock,
			sniperScope, rocketTube, laserPart, analogAC, proj;

	static {
		// These repeat the Java defaults for static fields; the block runs once when the class
		// loads, before init.
		startZoom = 0;
		zoom = false;
		bungieDay = false;
	}

	/**
	 * Forge injects the client class on the client and the common class on a dedicated server
	 * before init runs; proxy is null until then.
	 */
	@SidedProxy(clientSide = "com.garnorex.UNSCguns.ClientProxy", serverSide = "com.garnorex.UNSCguns.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// The Minecraft client class and its settings exist only on the client, so this read must
		// not run on a dedicated server.
		if (event.getSide() == Side.CLIENT) {
			// Records the current value before any zoom so handleZoom has a base to divide.
			startZoom = Minecraft.func_71410_x().field_71474_y.field_74334_X;
			// Zoomed FOV values left over from a previous session
			if (startZoom == 35 || startZoom == 23 || startZoom == 8) {
				System.out.println("Resetting FOV");
				// The stored option and startZoom are both reset, so later zoom math starts from
				// 70 and not from the leftover value.
				Minecraft.func_71410_x().field_71474_y.field_74334_X = 70;
				startZoom = 70;
			}
		}
		// Calendar.getInstance uses the default time zone and locale, so the day test follows the
		// machine's local date.
		Calendar date = Calendar.getInstance();
		// Calendar months are zero-based constants, so comparing with Calendar.JULY avoids an
		// off-by-one month.
		if (date.get(Calendar.MONTH) == Calendar.JULY && date.get(Calendar.DAY_OF_MONTH) == 7) {
			System.out.println("It's Bungie Day!!!!!!!");
			bungieDay = true;
		}

		// Called before any item exists; whatever it does cannot depend on the item fields yet.
		proxy.registerRendering();
		assaultRifle = new ItemAssaultRifle("AssaultRifle");
		pistol = new ItemPistol("Pistol");
		DMR = new ItemDMR("DMR");
		battleRifle = new ItemBattleRifle("BattleRifle");
		SMG = new ItemSMG("SMG");
		shotgun = new ItemShotgun("Shotgun");
		sniperRifle = new ItemSniperRifle("SniperRifle");
		rocketLauncher = new ItemRocketLauncher("RocketLauncher");
		laserCannon = new ItemLaserCannon("LaserCannon");
		flamethrower = new ItemFlamethrower("Flamethrower");
		SAW = new ItemSAW("SAW");
		assaultMag = new ItemAssaultMag("AssaultMag");
		pistolMag = new ItemPistolMag("PistolMag");
		DMRMag = new ItemDMRMag("DMRMag");
		battleRifleMag = new ItemBattleRifleMag("BattleRifleMag");
		SMGMag = new ItemSMGMag("SMGMag");
		sniperMag = new ItemSniperMag("SniperMag");
		flameBottle = new ItemFlameBottle("FlameBottle");
		SAWMag = new ItemSAWMag("SAWMag");
		// This item takes no name argument; its metadata 0 and 1 are two kinds of round, and the
		// recipes below use meta 0 for the assault, DMR and SAW magazines and meta 1 for the
		// battle rifle magazine.
		rifleBullet = new ItemRifleBullets();
		pistolBullet = new ItemPistolBullet("PistolBullet");
		caselessBullet = new ItemCaselessBullet("CaselessBullet");
		shotgunShell = new ItemShotgunShell("ShotgunShell");
		sniperBullet = new ItemSniperBullet("SniperBullet");
		HEATRocket = new ItemHEATRocket("HEATRocket");
		batteryCell = new ItemBatteryCell("BatteryCell");
		// The only part built with a third argument that picks a creative tab; the other parts
		// pass two arguments.
		pyroseneV = new ItemPart("Pyrosene-V", 1, CreativeTabs.field_78037_j);
		// Uses metadata 0 to 3 as tiers that are crafted in a chain ending in pyroseneV.
		subPyrosenes = new ItemSubPyrosenes();
		proj = new ItemHidden("Proj");
		ammoCounter = new ItemPart("AmmoCounter", 16);
		handle = new ItemPart("Handle", 64);
		DMRScope = new ItemPart("DMRScope", 64);
		BRScope = new ItemPart("BattleRifleScope", 64);
		sniperScope = new ItemPart("SniperScope", 64);
		SMGStock = new ItemPart("SMGStock", 64);
		rocketTube = new ItemPart("RocketTube", 10);
		laserPart = new ItemPart("LaserGenerator", 1);
		analogAC = new ItemPart("AnalogAmmoCounter", 16);

		// The registry names here set the names the model locations below must repeat exactly;
		// they are not always the constructor names, as with handle ("GunHandle") and rifleBullet
		// ("RifleBullets").
		GameRegistry.registerItem(assaultRifle, "AssaultRifle");
		GameRegistry.registerItem(pistol, "Pistol");
		GameRegistry.registerItem(DMR, "DMR");
		GameRegistry.registerItem(battleRifle, "BattleRifle");
		GameRegistry.registerItem(SMG, "SMG");
		GameRegistry.registerItem(shotgun, "Shotgun");
		GameRegistry.registerItem(sniperRifle, "SniperRifle");
		GameRegistry.registerItem(rocketLauncher, "RocketLauncher");
		GameRegistry.registerItem(laserCannon, "LaserCannon");
		GameRegistry.registerItem(flamethrower, "Flamethrower");
		GameRegistry.registerItem(SAW, "SAW");
		GameRegistry.registerItem(assaultMag, "AssaultMag");
		GameRegistry.registerItem(pistolMag, "PistolMag");
		GameRegistry.registerItem(DMRMag, "DMRMag");
		GameRegistry.registerItem(battleRifleMag, "BattleRifleMag");
		GameRegistry.registerItem(SMGMag, "SMGMag");
		GameRegistry.registerItem(sniperMag, "SniperMag");
		GameRegistry.registerItem(flameBottle, "FlameBottle");
		GameRegistry.registerItem(SAWMag, "SAWMag");
		GameRegistry.registerItem(rifleBullet, "RifleBullets");
		GameRegistry.registerItem(pistolBullet, "PistolBullet");
		GameRegistry.registerItem(caselessBullet, "CaselessBullet");
		GameRegistry.registerItem(shotgunShell, "ShotgunShell");
		GameRegistry.registerItem(sniperBullet, "SniperBullet");
		GameRegistry.registerItem(HEATRocket, "HEATRocket");
		GameRegistry.registerItem(batteryCell, "BatteryCell");
		GameRegistry.registerItem(pyroseneV, "Pyrosene-V");
		GameRegistry.registerItem(subPyrosenes, "SubPyrosenes");
		GameRegistry.registerItem(ammoCounter, "AmmoCounter");
		GameRegistry.registerItem(handle, "GunHandle");
		GameRegistry.registerItem(DMRScope, "DMRScope");
		GameRegistry.registerItem(BRScope, "BattleRifleScope");
		GameRegistry.registerItem(SMGStock, "SMGStock");
		GameRegistry.registerItem(sniperScope, "SniperScope");
		GameRegistry.registerItem(rocketTube, "RocketTube");
		GameRegistry.registerItem(laserPart, "LaserGenerator");
		GameRegistry.registerItem(analogAC, "AnalogAmmoCounter");
		GameRegistry.registerItem(proj, "Proj");

		if (event.getSide() == Side.CLIENT) {
			RenderItem renderitem = Minecraft.func_71410_x().func_175599_af();
			// Runs only on the client, where the item renderer exists. Each model is bound per
			// item and metadata, and the location is MODID plus the registry name, for example
			// "garnorex_unscguns:AssaultRifle".
			renderitem.func_175037_a().func_178086_a(assaultRifle, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "AssaultRifle", "inventory"));
			renderitem.func_175037_a().func_178086_a(pistol, 0, new ModelResourceLocation(UNSCguns.MODID + ":" + "Pistol", "inventory"));
			renderitem.func_175037_a().func_178086_a(DMR, 0, new ModelResourceLocation(UNSCguns.MODID + ":" + "DMR", "inventory"));
			renderitem.func_175037_a().func_178086_a(battleRifle, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "BattleRifle", "inventory"));
			renderitem.func_175037_a().func_178086_a(SMG, 0, new ModelResourceLocation(UNSCguns.MODID + ":" + "SMG", "inventory"));
			renderitem.func_175037_a().func_178086_a(shotgun, 0, new ModelResourceLocation(UNSCguns.MODID + ":" + "Shotgun", "inventory"));
			renderitem.func_175037_a().func_178086_a(sniperRifle, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "SniperRifle", "inventory"));
			renderitem.func_175037_a().func_178086_a(rocketLauncher, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "RocketLauncher", "inventory"));
			renderitem.func_175037_a().func_178086_a(laserCannon, 0, new ModelResourceLocation(UNSCguns.MODID + ":" + "LaserCannon", "inventory"));
			System.out.println(new Random().nextInt(20));
			renderitem.func_175037_a().func_178086_a(flamethrower, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "Flamethrower", "inventory"));
			renderitem.func_175037_a().func_178086_a( SAW, 0, new ModelResourceLocation( UNSCguns.MODID + ":" + "SAW", "inventory"));
			renderitem.func_175037_a().func_178086_a(assaultMag, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "AssaultMag", "inventory"));
			renderitem.func_175037_a().func_178086_a(pistolMag, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "PistolMag", "inventory"));
			renderitem.func_175037_a().func_178086_a(DMRMag, 0, new ModelResourceLocation(UNSCguns.MODID + ":" + "DMRMag", "inventory"));
			renderitem.func_175037_a().func_178086_a( battleRifleMag, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "BattleRifleMag", "inventory"));
			renderitem.func_175037_a().func_178086_a(SMGMag, 0, new ModelResourceLocation(UNSCguns.MODID + ":" + "SMGMag", "inventory"));
			renderitem.func_175037_a().func_178086_a(sniperMag, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "SniperMag", "inventory"));
			renderitem.func_175037_a().func_178086_a( flameBottle, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "FlameBottle", "inventory"));
			renderitem.func_175037_a().func_178086_a(SAWMag, 0, new ModelResourceLocation( UNSCguns.MODID + ":" + "SAWMag", "inventory"));
			renderitem.func_175037_a().func_178086_a(rifleBullet, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "RifleBullets", "inventory"));
			// Metadata 1 points at the same model location as metadata 0, so both bullet kinds
			// render with one model.
			renderitem.func_175037_a().func_178086_a(rifleBullet, 1, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "RifleBullets", "inventory"));
			renderitem.func_175037_a().func_178086_a(pistolBullet, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "PistolBullet", "inventory"));
			renderitem.func_175037_a().func_178086_a(caselessBullet, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "CaselessBullet", "inventory"));
			renderitem.func_175037_a().func_178086_a(shotgunShell, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "ShotgunShell", "inventory"));
			renderitem.func_175037_a().func_178086_a(sniperBullet, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "SniperBullet", "inventory"));
			renderitem.func_175037_a().func_178086_a( HEATRocket, 0, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "HEATRocket", "inventory"));
			renderitem.func_175037_a().func_178086_a(batteryCell, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "BatteryCell", "inventory"));
			renderitem.func_175037_a().func_178086_a(pyroseneV, 0, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "Pyrosene-V", "inventory"));
			renderitem.func_175037_a().func_178086_a( subPyrosenes, 0, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "SubPyrosenes", "inventory"));
			// All four tiers, metadata 0 to 3, share one model location and look the same in the
			// inventory.
			renderitem.func_175037_a().func_178086_a(subPyrosenes, 1, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "SubPyrosenes", "inventory"));
			renderitem.func_175037_a().func_178086_a( subPyrosenes, 2, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "SubPyrosenes", "inventory"));
			renderitem.func_175037_a().func_178086_a( subPyrosenes, 3, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "SubPyrosenes", "inventory"));
			renderitem.func_175037_a().func_178086_a(ammoCounter, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "AmmoCounter", "inventory"));
			// Uses "GunHandle", the registry name, and not "Handle", the name passed to the
			// constructor.
			renderitem.func_175037_a().func_178086_a(handle, 0, new ModelResourceLocation( UNSCguns.MODID + ":" + "GunHandle", "inventory"));
			renderitem.func_175037_a().func_178086_a( DMRScope, 0, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "DMRScope", "inventory"));
			renderitem.func_175037_a().func_178086_a( BRScope, 0, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "BattleRifleScope", "inventory"));
			renderitem.func_175037_a().func_178086_a( SMGStock, 0, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "SMGStock", "inventory"));
			renderitem.func_175037_a().func_178086_a(sniperScope, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "SniperScope", "inventory"));
			renderitem.func_175037_a().func_178086_a( rocketTube, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "RocketTube", "inventory"));
			renderitem.func_175037_a().func_178086_a(laserPart, 0, new ModelResourceLocation(
					UNSCguns.MODID + ":" + "LaserGenerator", "inventory"));
			renderitem.func_175037_a().func_178086_a( analogAC, 0, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "AnalogAmmoCounter", "inventory"));
			renderitem.func_175037_a().func_178086_a( proj, 0, new ModelResourceLocation(
					 UNSCguns.MODID + ":" + "Proj", "inventory"));

		}

		// Forge's arguments are class, name, mod-local id, mod instance, tracking range, update
		// frequency and whether to send velocity updates; the ids 1 to 11 must stay unique within
		// this mod, and all eleven share the same range, frequency and velocity flag.
		EntityRegistry.registerModEntity(EntityAssaultRound.class, "AssaultRound", 1, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityPistolRound.class, "PistolRound", 2, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityDMRRound.class, "DMRRound", 3, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityBRRound.class, "BRRound", 4, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntitySMGRound.class, "SMGRound", 5, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntitySniperRound.class, "SniperRound", 6, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityPellet.class, "ShotgunPellet", 7, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityRocket.class, "Rocket", 8, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityLaser.class, "LaserBolt", 9, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityFlame.class, "Flame", 10, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntitySAWRound.class, "SAWRound", 11, this, 80, 3, true);

		// Runs after the entity classes are registered.
		proxy.registerItemRenders();

		// In a shaped recipe, each string is one grid row, a space is an empty slot, and each
		// following char and object pair binds a key; keys are case-sensitive, so 'g' and 'G' are
		// different ingredients.
		GameRegistry.addRecipe(new ItemStack(ammoCounter), new Object[] { "NN ", "RIG", "NN ", 'N',
				Items.field_151074_bl, 'R', Items.field_151137_ax, 'I', Items.field_151042_j, 'G', Blocks.field_150410_aZ });

		// The second ItemStack argument is the output count, so this yields two handles per craft.
		GameRegistry.addRecipe(new ItemStack(handle, 2), new Object[] { "II", " I", 'I', Items.field_151042_j });

		// The third ItemStack argument is metadata, so only the block variant with that value
		// matches 'G'.
		GameRegistry.addRecipe(new ItemStack(DMRScope), new Object[] { "GIG", 'G',
				new ItemStack(Blocks.field_150397_co, 1, 13), 'I', Items.field_151042_j });

		GameRegistry.addRecipe(new ItemStack(BRScope), new Object[] { "GIG", 'G',
				new ItemStack(Blocks.field_150397_co, 1, 11), 'I', Items.field_151042_j });

		// Yields three stocks from a two-slot column.
		GameRegistry.addRecipe(new ItemStack(SMGStock, 3), new Object[] { "I", "I", 'I', Items.field_151042_j });

		GameRegistry.addRecipe(new ItemStack(sniperScope), new Object[] { "II ", "GgG", "NRN", 'G',
				new ItemStack(Blocks.field_150397_co, 1, 13), 'I', Items.field_151042_j, 'g', Blocks.field_150410_aZ, 'N',
				Items.field_151074_bl, 'R', Items.field_151137_ax });

		GameRegistry.addRecipe(new ItemStack(rocketTube), new Object[] { "III", 'I', Items.field_151042_j });
		GameRegistry.addRecipe(new ItemStack(laserPart), new Object[] { "III", "GGR", "III", 'I', Items.field_151042_j,
				'G', Blocks.field_150410_aZ, 'R', Blocks.field_150451_bX });

		// Takes a finished ammoCounter as ingredient 'C', so ammoCounter must be assigned before
		// this line.
		GameRegistry.addRecipe(new ItemStack(analogAC), new Object[] { " R ", "gCG", " R ", 'R', Items.field_151137_ax, 'g',
				Items.field_151074_bl, 'C', ammoCounter, 'G', new ItemStack(Blocks.field_150397_co, 1, 1) });

		// Weapons are crafted with the given damage value as their starting state, for example 191
		// for the assault rifle.
		GameRegistry.addRecipe(new ItemStack(assaultRifle, 1, 191), new Object[] { " AG", "III", " RI", 'A',
				ammoCounter, 'G', new ItemStack(Blocks.field_150397_co, 1, 3), 'I', Items.field_151042_j, 'R',
				Items.field_151137_ax });

		GameRegistry.addRecipe(new ItemStack(pistol, 1, 239),
				new Object[] { "G  ", "IIR", " H ", 'G', Items.field_151074_bl, 'I', Items.field_151042_j, 'R',
						Items.field_151137_ax, 'H', handle });

		GameRegistry.addRecipe(new ItemStack(DMR, 1, 239), new Object[] { " S ", "IAI", " HI", 'S', DMRScope, 'I',
				Items.field_151042_j, 'A', ammoCounter, 'H', handle });

		GameRegistry.addRecipe(new ItemStack(battleRifle, 1, 719),
				new Object[] { " S ", "IAI", " II", 'S', BRScope, 'I', Items.field_151042_j, 'A', ammoCounter });

		GameRegistry.addRecipe(new ItemStack(SMG, 1, 959), new Object[] { " R ", "IIS", " I ", 'R', Items.field_151137_ax,
				'I', Items.field_151042_j, 'S', SMGStock });

		GameRegistry.addRecipe(new ItemStack(shotgun, 1, 59), new Object[] { " R ", "III", "IH ", 'R', Items.field_151137_ax,
				'I', Items.field_151042_j, 'H', handle });

		GameRegistry.addRecipe(new ItemStack(sniperRifle, 1, 79), new Object[] { " S ", "III", "RII", 'S', sniperScope,
				'I', Items.field_151042_j, 'R', Items.field_151137_ax });

		GameRegistry.addRecipe(new ItemStack(rocketLauncher, 1, 139), new Object[] { " TG", " TG", "RIG", 'T',
				rocketTube, 'G', Items.field_151074_bl, 'I', Items.field_151042_j, 'R', Items.field_151137_ax });

		GameRegistry.addRecipe(new ItemStack(laserCannon, 1, 100),
				new Object[] { "I  ", "LII", "RI ", 'I', Items.field_151042_j, 'L', laserPart, 'R', Items.field_151137_ax });

		GameRegistry.addRecipe(new ItemStack(flamethrower, 1, 199),
				new Object[] { " i ", "iIG", " ii", 'i', Items.field_151042_j, 'I', Blocks.field_150339_S, 'G', Items.field_151043_k });

		GameRegistry.addRecipe(new ItemStack(SAW, 1, 719),
				new Object[] { " IA", "III", "gII", 'I', Items.field_151042_j, 'A', analogAC, 'g', Items.field_151074_bl });

		// Each magazine is crafted at the highest damage its reload loop accepts: 192 = 32 × 6
		// here, which is the loop's largest input when i = 31, so a freshly crafted magazine can
		// be reloaded.
		GameRegistry.addRecipe(new ItemStack(assaultMag, 1, 192), new Object[] { "I", "I", "D", 'I', Items.field_151042_j,
				'D', new ItemStack(Items.field_151100_aR, 1, 12) });

		GameRegistry.addRecipe(new ItemStack(pistolMag, 1, 240),
				new Object[] { "I", "D", 'I', Items.field_151042_j, 'D', new ItemStack(Items.field_151100_aR, 1, 0) });

		GameRegistry.addRecipe(new ItemStack(DMRMag, 1, 240), new Object[] { "I", "I", "D", 'I', Items.field_151042_j, 'D',
				new ItemStack(Items.field_151100_aR, 1, 8) });

		GameRegistry.addRecipe(new ItemStack(battleRifleMag, 1, 720),
				new Object[] { "I", "I", "I", 'I', Items.field_151042_j });

		GameRegistry.addRecipe(new ItemStack(SMGMag, 1, 960),
				new Object[] { "ID", 'I', Items.field_151042_j, 'D', new ItemStack(Items.field_151100_aR, 1, 0) });

		GameRegistry.addRecipe(new ItemStack(sniperMag, 1, 80), new Object[] { "II", "D ", 'I', Items.field_151042_j, 'D',
				new ItemStack(Items.field_151100_aR, 1, 0) });

		GameRegistry.addRecipe(new ItemStack(flameBottle, 1, 200), new Object[] { " I ", "IDI", " I ", 'I',
				Items.field_151042_j, 'D', new ItemStack(Items.field_151100_aR, 1, 2) });

		GameRegistry.addRecipe(new ItemStack(SAWMag, 1, 720), new Object[] { " I ", "IDI", " I ", 'I',
				Items.field_151042_j, 'D', new ItemStack(Items.field_151100_aR, 1, 14) });

		// Reloading: a magazine plus one round gives the magazine one step fuller
		for (int i = 0; i < 32; i++) {
			// An ItemStack ingredient with a concrete damage matches only that exact damage, so
			// one recipe is needed per step. Example: i = 31 turns a magazine at 192 plus one
			// meta-0 rifle bullet into one at 186, and i = 0 turns 6 into 0. A damage that is not
			// a multiple of 6 matches none of these.
			GameRegistry.addShapelessRecipe(new ItemStack(assaultMag, 1, i * 6),
					new Object[] { new ItemStack(assaultMag, 1, (i + 1) * 6), new ItemStack(rifleBullet, 1, 0) });

		}

		// Eight steps of 30 cover the crafted damage of 240.
		for (int i = 0; i < 8; i++) {
			GameRegistry.addShapelessRecipe(new ItemStack(pistolMag, 1, i * 30),
					new Object[] { new ItemStack(pistolMag, 1, (i + 1) * 30), new ItemStack(pistolBullet) });
		}

		// Fifteen steps of 16 cover 240; each step uses meta-0 rifle bullets, as the assault
		// magazine does.
		for (int i = 0; i < 15; i++) {
			GameRegistry.addShapelessRecipe(new ItemStack(DMRMag, 1, i * 16),
					new Object[] { new ItemStack(DMRMag, 1, (i + 1) * 16), new ItemStack(rifleBullet, 1, 0) });
		}

		// Thirty-six steps of 20 cover 720, and this is the only reload that uses meta-1 rifle
		// bullets.
		for (int i = 0; i < 36; i++) {
			GameRegistry.addShapelessRecipe(new ItemStack(battleRifleMag, 1, i * 20), new Object[] {
					new ItemStack(battleRifleMag, 1, (i + 1) * 20), new ItemStack(rifleBullet, 1, 1) });
		}

		// Sixty steps of 16 cover 960, so a full reload takes sixty separate crafts.
		for (int i = 0; i < 60; i++) {
			GameRegistry.addShapelessRecipe(new ItemStack(SMGMag, 1, i * 16),
					new Object[] { new ItemStack(SMGMag, 1, (i + 1) * 16), new ItemStack(caselessBullet) });
		}

		// Four steps of 20 cover 80.
		for (int i = 0; i < 4; i++) {
			GameRegistry.addShapelessRecipe(new ItemStack(sniperMag, 1, i * 20),
					new Object[] { new ItemStack(sniperMag, 1, (i + 1) * 20), new ItemStack(sniperBullet) });
		}

		// Unlike the other loops, each of the hundred inputs (damage 2, 4 and so on up to 200)
		// gives a bottle at damage 0, so one pyroseneV refills it fully from any even level.
		for (int i = 0; i < 100; i++) {
			GameRegistry.addShapelessRecipe(new ItemStack(flameBottle),
					new Object[] { new ItemStack(flameBottle, 1, (i + 1) * 2), new ItemStack(pyroseneV) });
		}

		// Matches only a cannon at exactly damage 100, its crafted value, and four battery cells,
		// and returns it at damage 0; a cannon at any other damage cannot use this recipe.
		GameRegistry.addShapelessRecipe(new ItemStack(laserCannon), new Object[] { new ItemStack(laserCannon, 1, 100),
				new ItemStack(batteryCell), new ItemStack(batteryCell), new ItemStack(batteryCell),
				new ItemStack(batteryCell) });

		// Seventy-two steps of 10 cover 720 with meta-0 rifle bullets.
		for (int i = 0; i < 72; i++) {
			GameRegistry.addShapelessRecipe(new ItemStack(SAWMag, 1, i * 10),
					new Object[] { new ItemStack(SAWMag, 1, (i + 1) * 10), new ItemStack(rifleBullet, 1, 0) });
		}

		// One craft gives ten meta-0 rifle bullets, while the meta-1 recipe below gives six.
		GameRegistry.addRecipe(new ItemStack(rifleBullet, 10, 0), new Object[] { " I ", " I ", "gGg", 'I',
				Items.field_151042_j, 'g', Items.field_151074_bl, 'G', Items.field_151016_H });

		GameRegistry.addRecipe(new ItemStack(pistolBullet, 4),
				new Object[] { " I ", "gGg", 'I', Items.field_151042_j, 'g', Items.field_151074_bl, 'G', Items.field_151016_H });

		GameRegistry.addRecipe(new ItemStack(rifleBullet, 6, 1),
				new Object[] { " I ", "GgG", 'I', Items.field_151042_j, 'G', Items.field_151016_H, 'g', Items.field_151043_k });

		GameRegistry.addRecipe(new ItemStack(caselessBullet, 20),
				new Object[] { "I", "S", "G", 'I', Items.field_151042_j, 'S', Items.field_151123_aH, 'G', Items.field_151016_H });

		GameRegistry.addRecipe(new ItemStack(shotgunShell, 5),
				new Object[] { "I", "P", "G", 'I', Items.field_151042_j, 'P', Items.field_151121_aF, 'G', Items.field_151016_H });

		GameRegistry.addRecipe(new ItemStack(sniperBullet, 2), new Object[] { " I ", "gGg", "gGg", 'G', Items.field_151016_H,
				'g', Items.field_151074_bl, 'I', Items.field_151042_j });

		GameRegistry.addRecipe(new ItemStack(HEATRocket),
				new Object[] { "GGG", "IGI", "FGF", 'G', Items.field_151016_H, 'I', Items.field_151042_j, 'F', Items.field_151152_bP });
		GameRegistry.addRecipe(new ItemStack(batteryCell), new Object[] { "II", "RR", "II", 'I', Items.field_151042_j, 'R',
				Blocks.field_150451_bX });

		// Each tier consumes the one before. Counting 'B' items: tier 0 needs 4, tier 1 needs 1 +
		// 2 × 4 = 9, tier 2 needs 4 + 9 = 13, tier 3 needs 1 + 2 × 13 = 27, and pyroseneV needs 4
		// + 27 = 31. It also needs four 'S' items in total, since tier 3 needs two tier-2 items,
		// which come from two tier-1 items, which take four tier-0 items.
		GameRegistry.addRecipe(new ItemStack(subPyrosenes, 1, 0),
				new Object[] { " B ", "BSB", " B ", 'B', Items.field_151065_br, 'S', Items.field_151123_aH });

		// "PBP" takes two tier-0 items and one 'B' per tier-1 item.
		GameRegistry.addRecipe(new ItemStack(subPyrosenes, 1, 1),
				new Object[] { "PBP", 'P', new ItemStack(subPyrosenes, 1, 0), 'B', Items.field_151065_br });

		GameRegistry.addRecipe(new ItemStack(subPyrosenes, 1, 2), new Object[] { " B ", "BPB", " B ", 'B',
				Items.field_151065_br, 'P', new ItemStack(subPyrosenes, 1, 1) });

		GameRegistry.addRecipe(new ItemStack(subPyrosenes, 1, 3), new Object[] { "PBP", 'P',
				new ItemStack(subPyrosenes, 1, 2), 'B', Items.field_151065_br });

		// Ends the chain; each flame bottle refill consumes one of these.
		GameRegistry.addRecipe(new ItemStack(pyroseneV), new Object[] { " B ", "BPB", " B ", 'B', Items.field_151065_br,
				'P', new ItemStack(subPyrosenes, 1, 3) });

		// Registered on both sides on the FML event bus, while the key bindings it may read are
		// set up only on the client.
		FMLCommonHandler.instance().bus().register(new KeyInputHandler());
		// Key bindings are client-only, so this must not run on a dedicated server.
		if (event.getSide() == Side.CLIENT)
			KeyBindings.init();

	}

	/**
	 * Sets the field read into startZoom to startZoom / zoomFactor, for example 70 / 2 = 35. A
	 * factor of 1 restores the base and clears zoom. The short is promoted to float, so a factor
	 * of 0 does not throw; it gives Infinity, or NaN when startZoom is 0. A dedicated server has
	 * no field of view, so there only zoom is set.
	 */
	public static void handleZoom(short zoomFactor) {
		// Factors of 1, 0 or below all leave zoom false.
		zoom = zoomFactor > 1;
		// The short is promoted to float, so 70 / 3 gives about 23.33 and not the integer 23.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
			Minecraft.func_71410_x().field_71474_y.field_74334_X = startZoom / zoomFactor;
	}
}
