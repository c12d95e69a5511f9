// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ItemStack
{
	public Item item;
	public int damage;

	public ItemStack(ItemLike item)
	{
		this.item = (Item) item;
	}

	public Item m_41720_()
	{
		return item;
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken)
	{
		// Adds damage straight away, without Minecraft's Unbreaking roll or creative-mode
		// exemption.
		if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage)
		{
			onBroken.accept(entity);
			item = Item.AIR;
		}
	}
}
