/*
 * Mod entry point. Its constructor registers the common config and subscribes both ScubaEvents and
 * this class to the global Forge bus, and the spawn handler here forwards each Drowned to
 * ScubaEvents.
 */
package com.zalrovia.scuba_gear;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(ScubaGearMod.MOD_ID)
public class ScubaGearMod
{
	public static final String MOD_ID = "scuba_gear";

	public ScubaGearMod()
	{
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ScubaConfig.COMMON_SPEC);
		MinecraftForge.EVENT_BUS.register(ScubaEvents.class);
		MinecraftForge.EVENT_BUS.register(ScubaGearMod.class);
	}

	/**
	 * Ids land in the mod's namespace, so locate("scuba_helmet") gives scuba_gear:scuba_helmet.
	 */
	public static ResourceLocation locate(String key)
	{
		return new ResourceLocation(MOD_ID, key);
	}

	// Fired once per spawn, not when the chunk loads again.
	@SubscribeEvent
	public static void onSpecialSpawn(LivingSpawnEvent.SpecialSpawn event)
	{
		// Other living entities pass through untouched.
		if (event.getEntityLiving() instanceof Drowned drowned)
			ScubaEvents.onDrownedSpawn(drowned);
	}
}
