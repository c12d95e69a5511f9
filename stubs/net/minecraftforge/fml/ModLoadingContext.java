// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext
{
	public static final Map<ModConfig.Type, ForgeConfigSpec> CONFIGS = new HashMap<>();

	public static ModLoadingContext get()
	{
		return new ModLoadingContext();
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec)
	{
		CONFIGS.put(type, spec);
	}
}
