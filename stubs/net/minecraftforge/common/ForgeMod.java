// Forge stand-in.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.common.util.*;

public interface ForgeMod
{
	NonNullLazy<Attribute> SWIM_SPEED = NonNullLazy.of(() -> new Attribute("swim_speed"));
}
