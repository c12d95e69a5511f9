// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class Item implements ItemLike, IForgeRegistryEntry<Item>
{
	public static final Item AIR = new Item(new Properties());
	public final CreativeModeTab tab;
	public int maxDamage;
	public ResourceLocation registryName;

	public Item(Properties properties)
	{
		tab = properties.tab;
	}

	public void setRegistryName(ResourceLocation name)
	{
		registryName = name;
	}

	public static class Properties
	{
		public CreativeModeTab tab;

		public Properties m_41491_(CreativeModeTab tab)
		{
			this.tab = tab;
			return this;
		}
	}
}
