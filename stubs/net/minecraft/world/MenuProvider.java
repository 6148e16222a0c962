// Stand-in.
package net.minecraft.world;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
public interface MenuProvider {
    net.minecraft.network.chat.Component getDisplayName();
    AbstractContainerMenu createMenu(int windowId, Inventory inventory, Player player);
}
