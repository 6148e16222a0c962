// Stand-in.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public record BlockPlaceContext(Level level, Player player, BlockPos clickedPos) {
    /**
     * A null player throws here, whereas the game's context returns NORTH.
     */
    public Direction getHorizontalDirection() { return player.getDirection(); }
}
