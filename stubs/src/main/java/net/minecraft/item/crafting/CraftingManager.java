// Stand-in for Minecraft 1.8's net.minecraft.item.crafting.CraftingManager: keeps shaped and shapeless recipes and matches a 3x3 grid.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager {
	private static final CraftingManager INSTANCE = new CraftingManager();
	private final List<Recipe> recipes = new ArrayList<Recipe>();

	public static CraftingManager getInstance() {
		return INSTANCE;
	}

	public List<Recipe> getRecipeList() {
		return recipes;
	}

	/** Rows of the pattern, then pairs of a character and its ingredient (Item, Block or ItemStack). */
	public void addRecipe(ItemStack result, Object... params) {
		List<String> rows = new ArrayList<String>();
		int i = 0;
		while (params[i] instanceof String)
			rows.add((String) params[i++]);
		int width = 0;
		for (String row : rows)
			width = Math.max(width, row.length());
		Object[] cells = new Object[width * rows.size()];
		for (; i < params.length; i += 2)
			for (int r = 0; r < rows.size(); r++)
				for (int c = 0; c < rows.get(r).length(); c++)
					if (rows.get(r).charAt(c) == (Character) params[i])
						cells[r * width + c] = params[i + 1];
		recipes.add(new Recipe(result, width, rows.size(), cells));
	}

	public void addShapelessRecipe(ItemStack result, Object... ingredients) {
		recipes.add(new Recipe(result, -1, 0, ingredients));
	}

	/** The result of the first recipe the 9 stacks (row by row, null for empty) match, as a copy, or null. */
	public ItemStack findMatchingRecipe(ItemStack[] grid) {
		for (Recipe recipe : recipes)
			if (recipe.matches(grid))
				return recipe.result.copy();
		return null;
	}

	static boolean matches(Object ingredient, ItemStack stack) {
		if (ingredient == null || stack == null)
			return ingredient == null && stack == null;
		if (ingredient instanceof Item)
			return stack.func_77973_b() == ingredient;
		if (ingredient instanceof Block)
			return stack.func_77973_b() == ((Block) ingredient).item;
		ItemStack wanted = (ItemStack) ingredient;
		// Damage must be equal here, unlike Minecraft, where a wanted damage of 32767 matches any
		// damage.
		return wanted.func_77973_b() == stack.func_77973_b() && wanted.func_77952_i() == stack.func_77952_i();
	}

	public static class Recipe {
		final ItemStack result;
		final int width, height;
		final Object[] cells;

		Recipe(ItemStack result, int width, int height, Object[] cells) {
			this.result = result;
			this.width = width;
			this.height = height;
			this.cells = cells;
		}

		boolean matches(ItemStack[] grid) {
			if (width < 0) {
				List<Object> left = new ArrayList<Object>(Arrays.asList(cells));
				for (ItemStack stack : grid) {
					if (stack == null)
						continue;
					int found = -1;
					for (int i = 0; i < left.size() && found < 0; i++)
						if (CraftingManager.matches(left.get(i), stack))
							found = i;
					if (found < 0)
						return false;
					left.remove(found);
				}
				return left.isEmpty();
			}
			for (int x = 0; x + width <= 3; x++)
				for (int y = 0; y + height <= 3; y++)
					if (matchesAt(grid, x, y, false) || matchesAt(grid, x, y, true))
						return true;
			return false;
		}

		private boolean matchesAt(ItemStack[] grid, int x, int y, boolean mirrored) {
			for (int r = 0; r < 3; r++)
				for (int c = 0; c < 3; c++) {
					int pr = r - y, pc = c - x;
					Object wanted = null;
					if (pr >= 0 && pr < height && pc >= 0 && pc < width)
						wanted = cells[pr * width + (mirrored ? width - 1 - pc : pc)];
					if (!CraftingManager.matches(wanted, grid[r * 3 + c]))
						return false;
				}
			return true;
		}
	}
}
