// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.EventBus: calls the @SubscribeEvent methods that take a posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> handlers = new ArrayList<Object>();

	public void register(Object handler) {
		handlers.add(handler);
	}

	/** Host side: the handlers registered, in order. */
	public List<Object> handlers() {
		return handlers;
	}

	public boolean post(Event event) {
		for (Object handler : handlers)
			for (Method m : handler.getClass().getMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
					try {
						m.invoke(handler, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
		return false;
	}
}
