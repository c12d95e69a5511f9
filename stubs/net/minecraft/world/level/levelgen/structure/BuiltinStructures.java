// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.resources.*;

public interface BuiltinStructures
{
	ResourceLocation f_209857_ = new ResourceLocation("minecraft", "ocean_ruin_cold"), f_209858_ = new ResourceLocation("minecraft", "ocean_ruin_warm");
}
