// Stand-in for Minecraft 1.8's net.minecraft.entity.player.EntityPlayer: a named player with an inventory, an item in use and its tick.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final String name;
	/** Host side: the stack in use and its ticks left. */
	public ItemStack itemInUse;
	public int itemInUseCount;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		func_70105_a(0.6F, 1.8F);
	}

	public ItemStack func_71045_bC() {
		return field_71071_by.getCurrentItem();
	}

	public void func_71008_a(ItemStack stack, int ticks) {
		itemInUse = stack;
		itemInUseCount = ticks;
	}

	/** Counts down the item in use, then updates every stack in the 36 slots. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (itemInUse != null) {
			if (itemInUse != func_71045_bC())
				itemInUse = null;
			else if (--itemInUseCount == 0) {
				field_71071_by.field_70462_a[field_71071_by.currentItem] = itemInUse.func_77973_b().func_77654_b(itemInUse, field_70170_p, this);
				itemInUse = null;
			}
		}
		for (int i = 0; i < field_71071_by.field_70462_a.length; i++) {
			ItemStack stack = field_71071_by.field_70462_a[i];
			if (stack != null)
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, i == field_71071_by.currentItem);
		}
	}

	/** Host side: lets go of the item in use. */
	public void stopUsingItem() {
		if (itemInUse != null)
			itemInUse.func_77973_b().func_77615_a(itemInUse, field_70170_p, this, itemInUseCount);
		itemInUse = null;
	}

	/** Host side: throws the held stack, if its item allows it. */
	public EntityItem dropOneItem() {
		ItemStack held = func_71045_bC();
		if (held == null || !held.func_77973_b().onDroppedByPlayer(held, this))
			return null;
		field_71071_by.field_70462_a[field_71071_by.currentItem] = null;
		EntityItem thrown = new EntityItem(field_70170_p, field_70165_t, field_70163_u + getEyeHeight() - 0.3, field_70161_v, held);
		field_70170_p.func_72838_d(thrown);
		return thrown;
	}

	@Override
	public float getEyeHeight() {
		return 1.62F;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}
}
