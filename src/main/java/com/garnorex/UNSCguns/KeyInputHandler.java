package com.garnorex.UNSCguns;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/**
 * Zoom toggles: not zoomed picks a factor from the held item, while already zoomed always resets
 * to 1.
 */
public class KeyInputHandler {
	   
    @SubscribeEvent
    //KeyInputEvent handler
    public void onKeyInput(InputEvent.KeyInputEvent event)
    {
    	//If the reload key was pressed
        if (KeyBindings.reload.func_151468_f()) 
        {
        	//Reloading by key is not implemented yet
            System.out.println("Reloading... (Not yet. D:)");
        }
        
        //If the zoom key was pressed
        if (KeyBindings.zoom.func_151468_f()) 
        {
        	// Stays null when the hand is empty; every branch below checks for that.
        	String item = null;
            //Get item in hand (if there is an item)
        	if (Minecraft.func_71410_x().field_71439_g.func_71045_bC() != null) 
        		item = Minecraft.func_71410_x().field_71439_g.func_71045_bC().func_77977_a();
           
            // These compare unlocalized names, "item." plus the "garnorex_unscguns_" name given at
            // registration, so renaming an item breaks its zoom.
            if (//Based on what item you're holding and whether or not you're already zoomed, performs the handleZoom method with the right number
            		!UNSCguns.zoom && item != null && 
            			(item.equals("item.garnorex_unscguns_Pistol") || 
            			item.equals("item.garnorex_unscguns_BattleRifle") ||
            			item.equals("item.garnorex_unscguns_RocketLauncher"))) {
            	//Zooms at x2
            	UNSCguns.handleZoom((short)2);

            } else if (//If it isn't already zoomed, and you're holding a rifle
            		!UNSCguns.zoom && 
            		item != null && 
            		(item.equals("item.garnorex_unscguns_DMR") ||
            		item.equals("item.garnorex_unscguns_LaserCannon"))) {
            	//Zooms at x3
            	UNSCguns.handleZoom((short)3);
            } else if (!UNSCguns.zoom && 
            		item != null && 
            		item.equals("item.garnorex_unscguns_SniperRifle")) {
            	// 8 must match the startZoom / 8.0f check in ItemSniperRifle, which clears this
            	// zoom when the rifle leaves the hand.
            	UNSCguns.handleZoom((short)8);
            } else if (//Else if it's zoomed
            		UNSCguns.zoom) {
            	//Unzooms
            	UNSCguns.handleZoom((short)1);
	        }
        }
    }
}
