// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.core.Direction;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
public abstract class Player {
    private final Inventory inventory = new Inventory(this);
    protected Level level;
    /**
     * The direction is a plain field starting at SOUTH; the game derives it from the player's yaw.
     */
    public Direction facing = Direction.SOUTH;
    public AbstractContainerMenu containerMenu;
    public Level level() { return level; }
    public Inventory getInventory() { return inventory; }
    public Direction getDirection() { return facing; }
}
