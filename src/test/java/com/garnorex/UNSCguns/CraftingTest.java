/*
 * Crafts every recipe the mod registers by filling a 3x3 grid from a nine-character pattern and
 * asking the vanilla CraftingManager for a result, then checks the item, stack size and damage
 * with expect. Guns and magazines come out with damage marking them empty, ammunition comes in
 * batches, and the pyrosene chain steps subPyrosenes through damage 0 to 3 before yielding
 * pyroseneV. The refill cases combine a magazine, flame bottle or laser cannon with its ammunition
 * and expect less damage. They also expect null for the wrong bullet type, an already full item or
 * too few inputs.
 */
package com.garnorex.UNSCguns;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

/** Jobs 2 to 6: every recipe the mod adds, crafted on a 3x3 grid. */
public class CraftingTest {
	/**
	 * Short aliases for the vanilla items used as ingredients in many grids below.
	 */
	static final Item IRON = Items.field_151042_j, GOLD = Items.field_151043_k, NUGGET = Items.field_151074_bl, REDSTONE = Items.field_151137_ax,
			POWDER = Items.field_151016_H, BLAZE = Items.field_151065_br, SLIME = Items.field_151123_aH;
	/**
	 * A vanilla block used as glass in the scope, counter and laser part recipes.
	 */
	static final Block PANE = Blocks.field_150410_aZ;

	@BeforeClass
	public static void load() {
		Game.load();
	}

	/**
	 * The damage value picks the colour of Blocks.field_150397_co; colour matters, since
	 * stained(12) in the BRScope pattern matches nothing.
	 */
	static ItemStack stained(int colour) {
		return new ItemStack(Blocks.field_150397_co, 1, colour);
	}

	/**
	 * The damage value picks the dye colour; several magazines share a shape and differ only in
	 * dye, such as assaultMag with dye(12) and DMRMag with dye(8).
	 */
	static ItemStack dye(int colour) {
		return new ItemStack(Items.field_151100_aR, 1, colour);
	}

	/** Crafts a grid of 9 characters, row by row, each standing for the ingredient after it in key. */
	static ItemStack craft(String grid, Object... key) {
		// Cells left null are empty; any character with no entry in key, such as a space, leaves
		// its cell empty.
		ItemStack[] cells = new ItemStack[9];
		// key is read in pairs, a char then its ingredient, so it needs an even length and a
		// Character at each even index, which a char literal autoboxes to.
		for (int i = 0; i < 9; i++)
			for (int k = 0; k < key.length; k += 2)
				if (grid.charAt(i) == (Character) key[k]) {
					Object o = key[k + 1];
					// An Item or Block becomes a stack of one; ItemStack arguments are copied so a
					// single key stack can fill several cells without those cells sharing one
					// object.
					cells[i] = o instanceof Item ? new ItemStack((Item) o) : o instanceof Block ? new ItemStack((Block) o) : ((ItemStack) o).copy();
				}
		// findMatchingRecipe gives null when no recipe fits the grid, which the assertNull cases
		// rely on.
		return CraftingManager.getInstance().findMatchingRecipe(cells);
	}

	static void expect(Item item, int count, int damage, ItemStack result) {
		// Checked first so a grid with no recipe fails here rather than with a
		// NullPointerException; the other messages print the actual stack.
		assertNotNull(result);
		assertSame(result.toString(), item, result.func_77973_b());
		assertEquals(result.toString(), count, result.field_77994_a);
		assertEquals(result.toString(), damage, result.func_77952_i());
	}

	@Test
	public void partsWeaponsMagazinesAmmoAndPyrosene() {
		// Parts (job 2); a shaped recipe matches anywhere on the grid and mirrored.
		expect(UNSCguns.ammoCounter, 1, 0, craft("NN RIGNN ", 'N', NUGGET, 'R', REDSTONE, 'I', IRON, 'G', PANE));
		// The second grid holds the same shape one row lower and flipped left to right, and both
		// give two handles.
		expect(UNSCguns.handle, 2, 0, craft(" II  I   ", 'I', IRON));
		expect(UNSCguns.handle, 2, 0, craft("   II I  ", 'I', IRON));
		expect(UNSCguns.DMRScope, 1, 0, craft("      GIG", 'G', stained(13), 'I', IRON));
		expect(UNSCguns.BRScope, 1, 0, craft("GIG      ", 'G', stained(11), 'I', IRON));
		expect(UNSCguns.SMGStock, 3, 0, craft(" I  I    ", 'I', IRON));
		expect(UNSCguns.sniperScope, 1, 0, craft("II GgGNRN", 'G', stained(13), 'I', IRON, 'g', PANE, 'N', NUGGET, 'R', REDSTONE));
		expect(UNSCguns.rocketTube, 1, 0, craft("III      ", 'I', IRON));
		expect(UNSCguns.laserPart, 1, 0, craft("IIIGGRIII", 'I', IRON, 'G', PANE, 'R', Blocks.field_150451_bX));
		expect(UNSCguns.analogAC, 1, 0, craft(" R gCG R ", 'R', REDSTONE, 'g', NUGGET, 'C', UNSCguns.ammoCounter, 'G', stained(1)));
		// The BRScope pattern with colour 12 instead of 11 has no recipe.
		assertNull(craft("GIG      ", 'G', stained(12), 'I', IRON));

		// Weapons (job 3), each empty.
		expect(UNSCguns.assaultRifle, 1, 191, craft(" AGIII RI", 'A', UNSCguns.ammoCounter, 'G', stained(3), 'I', IRON, 'R', REDSTONE));
		expect(UNSCguns.pistol, 1, 239, craft("G  IIR H ", 'G', NUGGET, 'I', IRON, 'R', REDSTONE, 'H', UNSCguns.handle));
		expect(UNSCguns.DMR, 1, 239, craft(" S IAI HI", 'S', UNSCguns.DMRScope, 'I', IRON, 'A', UNSCguns.ammoCounter, 'H', UNSCguns.handle));
		expect(UNSCguns.battleRifle, 1, 719, craft(" S IAI II", 'S', UNSCguns.BRScope, 'I', IRON, 'A', UNSCguns.ammoCounter));
		expect(UNSCguns.SMG, 1, 959, craft(" R IIS I ", 'R', REDSTONE, 'I', IRON, 'S', UNSCguns.SMGStock));
		expect(UNSCguns.shotgun, 1, 59, craft(" R IIIIH ", 'R', REDSTONE, 'I', IRON, 'H', UNSCguns.handle));
		expect(UNSCguns.sniperRifle, 1, 79, craft(" S IIIRII", 'S', UNSCguns.sniperScope, 'I', IRON, 'R', REDSTONE));
		expect(UNSCguns.rocketLauncher, 1, 139, craft(" TG TGRIG", 'T', UNSCguns.rocketTube, 'G', NUGGET, 'I', IRON, 'R', REDSTONE));
		expect(UNSCguns.laserCannon, 1, 100, craft("I  LIIRI ", 'I', IRON, 'L', UNSCguns.laserPart, 'R', REDSTONE));
		expect(UNSCguns.flamethrower, 1, 199, craft(" i iIG ii", 'i', IRON, 'I', Blocks.field_150339_S, 'G', GOLD));
		expect(UNSCguns.SAW, 1, 719, craft(" IAIIIgII", 'I', IRON, 'A', UNSCguns.analogAC, 'g', NUGGET));

		// Magazines (job 4), each empty.
		expect(UNSCguns.assaultMag, 1, 192, craft("I  I  D  ", 'I', IRON, 'D', dye(12)));
		expect(UNSCguns.pistolMag, 1, 240, craft("I  D     ", 'I', IRON, 'D', dye(0)));
		expect(UNSCguns.DMRMag, 1, 240, craft("I  I  D  ", 'I', IRON, 'D', dye(8)));
		expect(UNSCguns.battleRifleMag, 1, 720, craft(" I  I  I ", 'I', IRON));
		expect(UNSCguns.SMGMag, 1, 960, craft("ID       ", 'I', IRON, 'D', dye(0)));
		expect(UNSCguns.sniperMag, 1, 80, craft("II D     ", 'I', IRON, 'D', dye(0)));
		expect(UNSCguns.flameBottle, 1, 200, craft(" I IDI I ", 'I', IRON, 'D', dye(2)));
		expect(UNSCguns.SAWMag, 1, 720, craft(" I IDI I ", 'I', IRON, 'D', dye(14)));

		// Ammunition (job 4).
		expect(UNSCguns.rifleBullet, 10, 0, craft(" I  I gGg", 'I', IRON, 'g', NUGGET, 'G', POWDER));
		expect(UNSCguns.rifleBullet, 6, 1, craft(" I GgG   ", 'I', IRON, 'G', POWDER, 'g', GOLD));
		expect(UNSCguns.pistolBullet, 4, 0, craft(" I gGg   ", 'I', IRON, 'g', NUGGET, 'G', POWDER));
		expect(UNSCguns.caselessBullet, 20, 0, craft("I  S  G  ", 'I', IRON, 'S', SLIME, 'G', POWDER));
		expect(UNSCguns.shotgunShell, 5, 0, craft("I  P  G  ", 'I', IRON, 'P', Items.field_151121_aF, 'G', POWDER));
		expect(UNSCguns.sniperBullet, 2, 0, craft(" I gGggGg", 'I', IRON, 'g', NUGGET, 'G', POWDER));
		expect(UNSCguns.HEATRocket, 1, 0, craft("GGGIGIFGF", 'G', POWDER, 'I', IRON, 'F', Items.field_151152_bP));
		expect(UNSCguns.batteryCell, 1, 0, craft("II RR II ", 'I', IRON, 'R', Blocks.field_150451_bX));

		// The pyrosene chain (job 5).
		expect(UNSCguns.subPyrosenes, 1, 0, craft(" B BSB B ", 'B', BLAZE, 'S', SLIME));
		expect(UNSCguns.subPyrosenes, 1, 1, craft("PBP      ", 'P', new ItemStack(UNSCguns.subPyrosenes, 1, 0), 'B', BLAZE));
		expect(UNSCguns.subPyrosenes, 1, 2, craft(" B BPB B ", 'P', new ItemStack(UNSCguns.subPyrosenes, 1, 1), 'B', BLAZE));
		expect(UNSCguns.subPyrosenes, 1, 3, craft("PBP      ", 'P', new ItemStack(UNSCguns.subPyrosenes, 1, 2), 'B', BLAZE));
		expect(UNSCguns.pyroseneV, 1, 0, craft(" B BPB B ", 'P', new ItemStack(UNSCguns.subPyrosenes, 1, 3), 'B', BLAZE));
		// Damage 1 in the row grid, which wants damage 2, gives nothing, so no step of the chain
		// can be skipped.
		assertNull(craft("PBP      ", 'P', new ItemStack(UNSCguns.subPyrosenes, 1, 1), 'B', BLAZE));
	}

	@Test
	public void refillsByCrafting() {
		// One damage-0 rifle bullet takes 6 off the assault magazine, 192 to 186, the same 6 the
		// rifle adds per shot.
		expect(UNSCguns.assaultMag, 1, 186, craft("M    R   ", 'M', new ItemStack(UNSCguns.assaultMag, 1, 192), 'R', new ItemStack(UNSCguns.rifleBullet, 1, 0)));
		// A magazine at 6 is filled to 0, with the magazine and bullet in opposite corners.
		expect(UNSCguns.assaultMag, 1, 0, craft("R       M", 'M', new ItemStack(UNSCguns.assaultMag, 1, 6), 'R', new ItemStack(UNSCguns.rifleBullet, 1, 0)));
		// A damage-1 rifle bullet does not load the assault magazine.
		assertNull(craft("MR       ", 'M', new ItemStack(UNSCguns.assaultMag, 1, 192), 'R', new ItemStack(UNSCguns.rifleBullet, 1, 1)));
		// Per bullet, the pistol magazine loses 30 (240 to 210) and the DMR magazine 16 (16 to 0).
		expect(UNSCguns.pistolMag, 1, 210, craft("MR       ", 'M', new ItemStack(UNSCguns.pistolMag, 1, 240), 'R', UNSCguns.pistolBullet));
		expect(UNSCguns.DMRMag, 1, 0, craft("MR       ", 'M', new ItemStack(UNSCguns.DMRMag, 1, 16), 'R', new ItemStack(UNSCguns.rifleBullet, 1, 0)));
		// The battle rifle magazine takes only damage-1 bullets, 20 each, 720 to 700; a damage-0
		// bullet matches nothing.
		expect(UNSCguns.battleRifleMag, 1, 700, craft("MR       ", 'M', new ItemStack(UNSCguns.battleRifleMag, 1, 720), 'R', new ItemStack(UNSCguns.rifleBullet, 1, 1)));
		assertNull(craft("MR       ", 'M', new ItemStack(UNSCguns.battleRifleMag, 1, 720), 'R', new ItemStack(UNSCguns.rifleBullet, 1, 0)));
		// Per bullet, the SMG magazine loses 16, the sniper magazine 20 and the SAW magazine 10.
		expect(UNSCguns.SMGMag, 1, 944, craft("MR       ", 'M', new ItemStack(UNSCguns.SMGMag, 1, 960), 'R', UNSCguns.caselessBullet));
		expect(UNSCguns.sniperMag, 1, 60, craft("MR       ", 'M', new ItemStack(UNSCguns.sniperMag, 1, 80), 'R', UNSCguns.sniperBullet));
		expect(UNSCguns.SAWMag, 1, 710, craft("MR       ", 'M', new ItemStack(UNSCguns.SAWMag, 1, 720), 'R', new ItemStack(UNSCguns.rifleBullet, 1, 0)));
		// A full magazine, at damage 0, has no refill recipe.
		assertNull(craft("MR       ", 'M', new ItemStack(UNSCguns.assaultMag, 1, 0), 'R', new ItemStack(UNSCguns.rifleBullet, 1, 0)));

		// Pyrosene V refills a flame bottle to 0 from 200 and from 2, but a bottle at 51 matches
		// nothing.
		expect(UNSCguns.flameBottle, 1, 0, craft("BP       ", 'B', new ItemStack(UNSCguns.flameBottle, 1, 200), 'P', UNSCguns.pyroseneV));
		expect(UNSCguns.flameBottle, 1, 0, craft("BP       ", 'B', new ItemStack(UNSCguns.flameBottle, 1, 2), 'P', UNSCguns.pyroseneV));
		assertNull(craft("BP       ", 'B', new ItemStack(UNSCguns.flameBottle, 1, 51), 'P', UNSCguns.pyroseneV));

		// Four battery cells recharge a laser cannon at 100 to 0; a cannon at 75, or three cells,
		// matches nothing.
		expect(UNSCguns.laserCannon, 1, 0, craft("LCCCC    ", 'L', new ItemStack(UNSCguns.laserCannon, 1, 100), 'C', UNSCguns.batteryCell));
		assertNull(craft("LCCCC    ", 'L', new ItemStack(UNSCguns.laserCannon, 1, 75), 'C', UNSCguns.batteryCell));
		assertNull(craft("LCCC     ", 'L', new ItemStack(UNSCguns.laserCannon, 1, 100), 'C', UNSCguns.batteryCell));
		// Iron in the five odd-numbered cells matches no recipe.
		assertNull(craft("I I I I I", 'I', IRON));
	}
}
