// Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus
{
	private final List<Method> handlers = new ArrayList<>();

	public void register(Class<?> subscriber)
	{
		for (Method method : subscriber.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class))
				handlers.add(method);
	}

	public boolean post(Event event)
	{
		for (Method handler : handlers)
			if (!event.canceled && handler.getParameterTypes()[0].isInstance(event))
				try
				{
					handler.invoke(null, event);
				}
				catch (ReflectiveOperationException e)
				{
					throw new IllegalStateException(e);
				}
		return event.canceled;
	}
}
