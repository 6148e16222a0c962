// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.clock.*;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = Registries.key("overworld"), NETHER = Registries.key("the_nether");
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final ServerClockManager clockManager = new ServerClockManager();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    public final Set<List<Integer>> forcedChunks = new LinkedHashSet<>();
    public boolean raining;
    private long gameTime;
    protected Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
        dimensionType = new DimensionType(dimension == NETHER, dimension == NETHER ? Optional.empty() : Optional.of(Holder.direct(new WorldClock())));
    }
    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType dimensionType() { return dimensionType; }
    public ServerClockManager clockManager() { return clockManager; }
    /**
     * Always false here, while the game's client levels return true, so client-only branches never
     * run.
     */
    public boolean isClientSide() { return false; }
    public long getGameTime() { return gameTime; }
    public List<ServerPlayer> players() { return players; }
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public List<BlockEntity> blockEntities() { return new ArrayList<>(blockEntities.values()); }
    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        if (states.containsKey(pos) && states.get(pos).getBlock() == state.getBlock()) {
            blockEntities.get(pos).setBlockState(state);
        } else {
            removeBlock(pos, false);
            // Every block placed here must be an EntityBlock or the cast throws, unlike the game,
            // which accepts any block.
            setBlockEntity(((EntityBlock) state.getBlock()).newBlockEntity(pos, state));
        }
        states.put(pos, state);
    }
    public void removeBlock(BlockPos pos, boolean isMoving) {
        states.remove(pos);
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) removed.setRemoved();
    }
    public void tick() {
        gameTime++;
        dimensionType.defaultClock().ifPresent(clock -> clockManager.setTotalTicks(clock, clockManager.getTotalTicks(clock) + 1));
        players.forEach(player -> player.awardStat(Stats.CUSTOM.get(Stats.TIME_SINCE_REST), 1));
        for (BlockEntity be : blockEntities()) {
            BlockState state = be.getBlockState();
            BlockEntityTicker ticker = be.removed ? null : ((EntityBlock) state.getBlock()).getTicker(this, state, be.getType());
            if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
        }
    }
    public void setChunkForced(int chunkX, int chunkZ, boolean add) {
        if (add) forcedChunks.add(List.of(chunkX, chunkZ));
        else forcedChunks.remove(List.of(chunkX, chunkZ));
    }
    public void resetWeatherCycle() { raining = false; }
    /**
     * Does nothing here; the game's server level sends the new state to watching clients.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }
    public void reload() {
        for (BlockEntity saved : blockEntities()) {
            BlockEntity loaded = saved.getType().create(saved.getBlockPos(), saved.getBlockState());
            loaded.loadWithComponents(saved.saveWithoutMetadata(null));
            setBlockEntity(loaded);
        }
    }
}
