// Stand-in for Forge's net.minecraftforge.fml.common.FMLCommonHandler: hands out FML's event bus and the side the game runs as.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	/** Host side: set by the Loader; a dedicated server has no client classes. */
	Side side = Side.CLIENT;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return bus;
	}

	public Side getSide() {
		return side;
	}

	/** Host side: what a dedicated server does when client-only code is reached. */
	public static void clientOnly(String className) {
		if (INSTANCE.side == Side.SERVER)
			throw new NoClassDefFoundError(className);
	}
}
