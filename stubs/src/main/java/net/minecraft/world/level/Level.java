// Stand-in for Minecraft, not the real one.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Blocks live in a map (air elsewhere); one biome for the whole level. A client level shares the
 * blocks, biome and time of the server level it mirrors.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	protected final ResourceKey<Level> dimension;
	protected final Map<BlockPos, BlockState> blocks;
	protected final Holder<Biome> biome;
	protected final long[] dayTime;
	protected final RegistryAccess registryAccess;
	public final boolean f_46443_;

	protected Level(ResourceKey<Level> dimension, Holder<Biome> biome, boolean clientSide, RegistryAccess registryAccess) {
		this(dimension, biome, clientSide, registryAccess, new HashMap<>(), new long[1]);
	}

	/**
	 * A client level that mirrors a server level: the same blocks, biome and time.
	 */
	protected Level(Level mirror) {
		this(mirror.dimension, mirror.biome, true, mirror.registryAccess, mirror.blocks, mirror.dayTime);
	}

	private Level(ResourceKey<Level> dimension, Holder<Biome> biome, boolean clientSide, RegistryAccess registryAccess, Map<BlockPos, BlockState> blocks, long[] dayTime) {
		this.dimension = dimension;
		this.biome = biome;
		this.f_46443_ = clientSide;
		this.registryAccess = registryAccess;
		this.blocks = blocks;
		this.dayTime = dayTime;
	}

	public abstract List<Entity> entities();

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public long m_46468_() {
		return dayTime[0];
	}

	public void m_8615_(long time) {
		dayTime[0] = time;
	}

	/**
	 * Day comes from the time alone here, so a time of 37000 gives 13000, which is night;
	 * Minecraft checks sky darkness instead.
	 */
	public boolean m_46461_() {
		long t = dayTime[0] % 24000;
		return t < 13000 || t >= 23000;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		// Every pos gets the one biome here, unlike Minecraft.
		return biome;
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
			if (e.getKey().m_123341_() == pos.m_123341_() && e.getKey().m_123343_() == pos.m_123343_() && e.getKey().m_123342_() > pos.m_123342_() && e.getValue().m_60815_())
				return false;
		return true;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and true is always returned here, unlike Minecraft, which uses flags
		// for updates and can return false.
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities()))
			if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	/**
	 * Walks the segment in small steps; the first block that the mode counts (any non-air for
	 * OUTLINE, a colliding block otherwise) is the hit. A miss ends at the segment's end.
	 */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.from, to = context.to;
		double length = Math.sqrt(from.m_82557_(to));
		// Samples every 0.05 blocks, so a thin corner can be skipped; Minecraft instead visits
		// every block crossed and tests its shape.
		int steps = Math.max(1, (int) Math.ceil(length / 0.05));
		for (int i = 0; i <= steps; i++) {
			Vec3 at = from.m_82549_(to.m_82549_(from.m_82490_(-1)).m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			BlockState state = m_8055_(pos);
			if (context.block == ClipContext.Block.OUTLINE ? !state.m_60795_() : state.hasCollision())
				return new BlockHitResult(at, pos, false);
		}
		return new BlockHitResult(to, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
	}
}
