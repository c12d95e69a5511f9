// Minecraft stand-in.
package net.minecraft.core;

import java.util.stream.*;

public record BlockPos(int x, int y, int z)
{
	public BlockPos m_142082_(int dx, int dy, int dz)
	{
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos m_7949_()
	{
		return this;
	}

	public static class MutableBlockPos
	{
		public static Stream<BlockPos> m_121990_(BlockPos a, BlockPos b)
		{
			return IntStream.rangeClosed(a.x, b.x).boxed().flatMap(x -> IntStream.rangeClosed(a.y, b.y).boxed().flatMap(y -> IntStream.rangeClosed(a.z, b.z).mapToObj(z -> new BlockPos(x, y, z))));
		}
	}
}
