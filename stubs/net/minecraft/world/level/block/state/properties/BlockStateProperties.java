// Stand-in.
package net.minecraft.world.level.block.state.properties;
import java.util.List;
import net.minecraft.core.Direction;
public interface BlockStateProperties {
    /**
     * Unlike Minecraft, not limited to horizontals.
     */
    Property<Direction> HORIZONTAL_FACING = new Property<>("facing", List.of(Direction.values()));
    Property<Boolean> LIT = new Property<>("lit", List.of(true, false));
}
