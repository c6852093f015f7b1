// Stand-in for Minecraft 1.8's net.minecraft.item.Item (with Forge's additions): names, tab, damage and the default hooks.
package net.minecraft.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
	protected int field_77777_bU = 64;
	private String unlocalizedName = "";
	private int maxDamage;
	private CreativeTabs tab;

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	/** Host side: the tab set by func_77637_a, or null. */
	public CreativeTabs getCreativeTab() {
		return tab;
	}

	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public Item func_77627_a(boolean hasSubtypes) {
		return this;
	}

	/** Forge: how many fit in one slot. */
	public int getItemStackLimit() {
		return field_77777_bU;
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	/** Forge: the stack's damage. */
	public int getDamage(ItemStack stack) {
		return stack.itemDamage;
	}

	/** Forge: false cancels the drop. */
	public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player) {
		return true;
	}

	/** Forge: true cancels the hit. */
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}
}
