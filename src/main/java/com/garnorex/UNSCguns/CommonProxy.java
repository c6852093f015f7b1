/*
 * Base proxy whose two hooks do nothing; ClientProxy overrides registerItemRenders.
 */
package com.garnorex.UNSCguns;

public class CommonProxy {

	public void registerItemRenders()
	{

	}
	public void registerRendering()
	{
		
	}
}
