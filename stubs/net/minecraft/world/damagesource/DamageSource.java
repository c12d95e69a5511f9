// Minecraft stand-in.
package net.minecraft.world.damagesource;

public record DamageSource(boolean m_19384_)
{
}
