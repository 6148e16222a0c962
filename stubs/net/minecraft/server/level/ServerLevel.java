// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {

    public ServerLevel(net.minecraft.resources.ResourceKey<Level> dimension) { super(dimension); }

    public void setChunkForced(int chunkX, int chunkZ, boolean add) {
        if (add) forcedChunks.add(List.of(chunkX, chunkZ));
        else forcedChunks.remove(List.of(chunkX, chunkZ));
    }

    public void resetWeatherCycle() { raining = false; }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // One process plays both sides: the client reads the same block entity, so nothing is sent.
    }
}
