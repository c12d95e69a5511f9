/*
 * Armor item for the scuba pieces that adds nothing of its own; slot, material and properties go
 * unchanged to ArmorItem.
 */
package com.zalrovia.scuba_gear.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public class ScubaGearItem extends ArmorItem
{
	public ScubaGearItem(ArmorMaterials material, EquipmentSlot slot, Item.Properties properties)
	{
		super(material, slot, properties);
	}
}
