// Minecraft stand-in.
package net.minecraft.tags;

public interface FluidTags
{
	Object f_13131_ = "water";
}
