// Stand-in.
package net.minecraft.world.level.dimension;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.world.clock.WorldClock;
public record DimensionType(boolean hasFixedTime, Optional<Holder<WorldClock>> defaultClock) {
}
