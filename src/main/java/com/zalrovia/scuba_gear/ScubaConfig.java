/*
 * Declares one common config value, the ruin distance limit, and builds the spec that ScubaGearMod
 * registers.
 */
package com.zalrovia.scuba_gear;

import net.minecraftforge.common.ForgeConfigSpec;

public class ScubaConfig
{
	private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
	public static final Common COMMON = new Common(COMMON_BUILDER);
	/**
	 * Must stay after COMMON, because static fields initialize in order and the value has to be
	 * defined on the builder before build().
	 */
	public static final ForgeConfigSpec COMMON_SPEC = COMMON_BUILDER.build();

	public static class Common
	{
		private final ForgeConfigSpec.IntValue maxDistanceFromRuin;

		Common(ForgeConfigSpec.Builder builder)
		{
			maxDistanceFromRuin = builder.defineInRange("maxDistanceFromRuin", 8, 0, 32);
		}

		public int getMaxDistanceFromRuin()
		{
			return maxDistanceFromRuin.get();
		}
	}
}
