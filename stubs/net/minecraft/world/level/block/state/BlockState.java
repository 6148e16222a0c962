// Stand-in.
package net.minecraft.world.level.block.state;
import java.util.Map;
import net.minecraft.world.level.block.*;
public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block owner, Map<Object, Object> values) { super(owner, values); }
}
