// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.function.*;

public class NonNullLazy<T>
{
	private Supplier<T> factory;
	private T value;

	public static <T> NonNullLazy<T> of(Supplier<T> factory)
	{
		NonNullLazy<T> lazy = new NonNullLazy<>();
		lazy.factory = factory;
		return lazy;
	}

	public T get()
	{
		if (value == null)
			value = factory.get();
		return value;
	}
}
