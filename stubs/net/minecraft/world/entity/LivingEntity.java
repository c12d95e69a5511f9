// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;

public class LivingEntity extends Entity
{
	public final Map<EquipmentSlot, ItemStack> armor = new EnumMap<>(EquipmentSlot.class);
	public final Map<Object, MobEffectInstance> effects = new HashMap<>();
	public final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	public final List<EquipmentSlot> broken = new ArrayList<>();

	public void m_8061_(EquipmentSlot slot, ItemStack stack)
	{
		armor.put(slot, stack);
	}

	public Iterable<ItemStack> m_6168_()
	{
		return armor.values();
	}

	public ItemStack m_6844_(EquipmentSlot slot)
	{
		return armor.getOrDefault(slot, new ItemStack(Item.AIR));
	}

	public void m_21166_(EquipmentSlot slot)
	{
		broken.add(slot);
	}

	public void m_7292_(MobEffectInstance effect)
	{
		effects.put(effect.effect(), effect);
	}

	public boolean m_21023_(Object effect)
	{
		return effects.containsKey(effect);
	}

	public AttributeInstance m_21051_(Attribute attribute)
	{
		// Creates a missing instance on demand, whereas Minecraft returns null for an attribute
		// the entity lacks.
		return attributes.computeIfAbsent(attribute, key -> new AttributeInstance());
	}
}
