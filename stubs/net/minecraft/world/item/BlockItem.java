// Stand-in.
package net.minecraft.world.item;
import net.minecraft.world.level.block.Block;
public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
    public void place(net.minecraft.world.item.context.BlockPlaceContext context) {
        // Places unconditionally and returns nothing, unlike the game's place, which checks the
        // spot and returns an InteractionResult.
        context.level().setBlock(context.clickedPos(), block.getStateForPlacement(context), Block.UPDATE_ALL);
    }
}
