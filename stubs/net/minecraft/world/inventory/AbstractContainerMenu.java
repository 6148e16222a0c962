// Stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
public abstract class AbstractContainerMenu {
    public final int containerId;
    private final MenuType<?> menuType;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }
    public MenuType<?> getType() { return menuType; }
    protected void addDataSlots(ContainerData data) { }
    public boolean clickMenuButton(Player player, int id) { return false; }
    public abstract boolean stillValid(Player player);
    public abstract ItemStack quickMoveStack(Player player, int index);
    /**
     * Only the block is compared; the game's check also requires the player to be within reach of
     * the block.
     */
    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
        return access.level() == null || access.level().getBlockState(access.pos()) != null && access.level().getBlockState(access.pos()).getBlock() == block;
    }
}
