// Stand-in.
package net.minecraft.network;
import java.util.ArrayDeque;
import net.minecraft.core.BlockPos;
public class RegistryFriendlyByteBuf {
    private final ArrayDeque<BlockPos> positions = new ArrayDeque<>();
    public void writeBlockPos(BlockPos pos) { positions.add(pos); }
    /**
     * Only queued positions travel, read in write order, and an empty queue throws
     * NoSuchElementException, unlike the game's byte buffer.
     */
    public BlockPos readBlockPos() { return positions.remove(); }
}
