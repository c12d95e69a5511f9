// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.resources.*;

public interface IForgeRegistryEntry<V>
{
	void setRegistryName(ResourceLocation name);
}
