// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.item.ItemStack;
public class Inventory {
    public final Player player;
    public ItemStack selected = ItemStack.EMPTY;
    public Inventory(Player player) { this.player = player; }
}
