// Minecraft stand-in.
package net.minecraft.world.effect;

public interface MobEffects
{
	Object f_19608_ = "water_breathing", f_19599_ = "mining_fatigue";
}
