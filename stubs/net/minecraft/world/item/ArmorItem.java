// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class ArmorItem extends Item
{
	public ArmorItem(ArmorMaterials material, EquipmentSlot slot, Properties properties)
	{
		super(properties);
		// Ignores the material; Minecraft scales per-slot base durability by the material's
		// multiplier.
		maxDamage = new int[] { 11, 16, 15, 13 }[slot.ordinal()] * 15;
	}
}
