/*
 * Declares the four scuba armor items as lazy holders and registers them on the mod event bus
 * under names built by ScubaGearMod.locate. All four use iron material and the same creative tab
 * and differ only by slot. Each item is built on its first get(), whether that happens during
 * registration or when ScubaEvents initializes, and the same instance is reused afterwards.
 */
package com.zalrovia.scuba_gear;

import com.zalrovia.scuba_gear.item.ScubaGearItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.util.NonNullLazy;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

@Mod.EventBusSubscriber(modid = ScubaGearMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ScubaRegistry
{
	/**
	 * Building is deferred to the first get(), and later calls return that same object. This keeps
	 * the registered item and the one ScubaEvents compares against identical.
	 */
	public static final NonNullLazy<Item> SCUBA_HELMET = NonNullLazy.of(() -> new ScubaGearItem(ArmorMaterials.IRON, EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
	public static final NonNullLazy<Item> SCUBA_CHESTPLATE = NonNullLazy.of(() -> new ScubaGearItem(ArmorMaterials.IRON, EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
	public static final NonNullLazy<Item> SCUBA_LEGGINGS = NonNullLazy.of(() -> new ScubaGearItem(ArmorMaterials.IRON, EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
	public static final NonNullLazy<Item> SCUBA_BOOTS = NonNullLazy.of(() -> new ScubaGearItem(ArmorMaterials.IRON, EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

	@SubscribeEvent
	public static void onRegisterItems(RegistryEvent.Register<Item> event)
	{
		// Each call to event.getRegistry() is made per item, and the keys here become each item's
		// registry name.
		register(event.getRegistry(), "scuba_helmet", SCUBA_HELMET.get());
		register(event.getRegistry(), "scuba_chestplate", SCUBA_CHESTPLATE.get());
		register(event.getRegistry(), "scuba_leggings", SCUBA_LEGGINGS.get());
		register(event.getRegistry(), "scuba_boots", SCUBA_BOOTS.get());
	}

	/**
	 * The name is set before the object is handed to the registry, so it already carries its key
	 * when registered.
	 */
	private static <T extends IForgeRegistryEntry<T>> void register(IForgeRegistry<T> registry, String key, T object)
	{
		object.setRegistryName(ScubaGearMod.locate(key));
		registry.register(object);
	}
}
