package com.garnorex.UNSCguns;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

public class ItemSubPyrosenes extends Item {

    /**
     * The index is the item damage; there are four subtypes.
     */
    private String[] name = new String[] { "I", "II", "III", "IV" };

    /**
     * Initializes item with max stack size of 1
     * Sets unlocalized name
     * Tells the item to use subtypes
     */
    public ItemSubPyrosenes() {

    	this.func_77655_b("garnorex_unscguns_Pyrosene");
        this.func_77627_a(true);
        this.func_77637_a(CreativeTabs.field_78037_j);
        field_77777_bU = 1;
    }

    /**
     * Gets the unlocalized name of an item.
     * @param stack The ItemStack for the item whose unlocalized name is to be found
     * @return The unlocalized name of the item in the form item.garnorex_unscguns_Pyrosene-X where X is the roman numeral for the item's damage
     */
    public String func_77667_c(ItemStack stack)
    {
    	
        // Clamping keeps damage outside 0 to 3 from overrunning the array, e.g. damage 7 gives
        // "IV".
        int meta = MathHelper.func_76125_a(stack.func_77952_i(), 0, name.length - 1);
        return super.func_77658_a() + "-" + name[meta];
    }
    
    /**
     * Gets a list of sub items
     * @param item The item these sub items are a part of
     * @param tabs The creative tab this item (well, all these items) are bound to
     * @param list The list to add items to
     */
    public void func_150895_a(Item item, CreativeTabs tabs, List list) {
        // Adds one stack per name, with damage 0 to 3.
        for (int x = 0; x < name.length; x++)
            list.add(new ItemStack(this, 1, x));

    }

	
}
