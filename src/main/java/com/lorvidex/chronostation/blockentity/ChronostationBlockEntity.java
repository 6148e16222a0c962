/*
 * Keeps a block's world clock at day or at night while the station is switched on, and feeds its
 * status to the menu and to clients. Each server tick, serverTick decides whether this station may
 * control time. If it can, it records its mode in ChronostationRegistry for the dimension and
 * checks for a station in the other mode before it moves the clock. Display-state changes are
 * pushed to clients through the update tag. Power and mode toggles come from outside through
 * toggleActive and toggleMode. The same three values are also exposed by index through a
 * ContainerData.
 */
package com.lorvidex.chronostation.blockentity;

import com.lorvidex.chronostation.block.ChronostationBlock;
import com.lorvidex.chronostation.config.Config;
import com.lorvidex.chronostation.menu.ChronostationMenu;
import com.lorvidex.chronostation.registry.ModBlockEntities;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.clock.ServerClockManager;
import net.minecraft.world.clock.WorldClock;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class ChronostationBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * All values are in clock ticks within one 24,000-tick day. Skipping fires at DUSK -
     * SKIP_MARGIN = 11,900, and the night hold keeps the time of day between 14,000 and 22,000.
     */
    private static final long DAY_LENGTH = 24_000L;
    private static final long DUSK = 12_000L;
    private static final long SKIP_MARGIN = 100L;
    private static final long NIGHT_HOLD_START = 14_000L;
    private static final long NIGHT_HOLD_END = 22_000L;

    /**
     * These codes travel as plain ints, through index 2 of data and through the "Display" update
     * tag. The renderer and screen compare against them.
     */
    public static final int STATE_OFF = 0;
    public static final int STATE_IDLE = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_PAUSED = 3;

    private boolean active = false;
    private boolean skipNight = true;
    /**
     * Records whether this entity currently holds its chunk forced, so each force is matched by
     * exactly one release. It is not saved.
     */
    private boolean chunkForced = false;
    private int displayState = STATE_OFF;

    /**
     * Index 0 is active, 1 is skipNight and 2 is displayState, each as an int with booleans as 1
     * or 0. Any other index reads 0 and ignores writes.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> active ? 1 : 0;
                case 1 -> skipNight ? 1 : 0;
                case 2 -> displayState;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> active = value != 0;
                case 1 -> skipNight = value != 0;
                case 2 -> displayState = value;
                default -> {
                }
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    };

    public ChronostationBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CHRONOSTATION.get(), pos, state);
    }

    /**
     * Order matters here: the chunk is forced first, then the entity registers, then it checks for
     * a conflict, and only then does it change the clock.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, ChronostationBlockEntity be) {
        if (!(level instanceof ServerLevel serverLevel)) return;

        be.updateForcedChunk(serverLevel);

        DimensionType dimensionType = serverLevel.dimensionType();
        Optional<Holder<WorldClock>> clockOpt = dimensionType.defaultClock();
        // Control requires all of these: the station is on, the config switch is enabled, the
        // dimension's time is not fixed, and the dimension has a default clock.
        boolean controlling = be.active
                && Config.ENABLED.get()
                && !dimensionType.hasFixedTime()
                && clockOpt.isPresent();

        // A station that cannot control time drops out of the registry, so it no longer counts
        // toward conflicts. It shows IDLE if it is switched on and OFF otherwise.
        if (!controlling) {
            ChronostationRegistry.remove(serverLevel, pos);
            be.setDisplayState(be.active ? STATE_IDLE : STATE_OFF);
            return;
        }

        // The entry is refreshed every tick before hasConflict reads it, so a mode change takes
        // effect on the next tick.
        ChronostationRegistry.update(serverLevel, pos, be.skipNight);

        boolean conflict = ChronostationRegistry.hasConflict(serverLevel);
        be.setDisplayState(conflict ? STATE_PAUSED : STATE_RUNNING);
        if (conflict) return;

        ServerClockManager clock = serverLevel.clockManager();
        Holder<WorldClock> clockHolder = clockOpt.get();
        // floorMod keeps timeOfDay in 0 to 23,999 even for a negative total. For example, total
        // 36,500 gives timeOfDay 12,500 and dayBase 24,000.
        long dayTime = clock.getTotalTicks(clockHolder);
        long timeOfDay = Math.floorMod(dayTime, DAY_LENGTH);
        long dayBase = dayTime - timeOfDay;

        if (be.skipNight) {
            // With total 36,500, 12,500 >= 11,900, so the clock jumps to 48,000, which is the
            // start of the next day. The clock therefore only ever moves forward.
            if (timeOfDay >= DUSK - SKIP_MARGIN) {
                clock.setTotalTicks(clockHolder, dayBase + DAY_LENGTH);
                be.applySleepEffects(serverLevel);
            }
        } else if (timeOfDay < NIGHT_HOLD_START || timeOfDay >= NIGHT_HOLD_END) {
            long newTime = dayBase + NIGHT_HOLD_START;
            // Total 29,000 (time of day 5,000) gives 38,000, which is already ahead. Total 47,000
            // (time of day 23,000) gives 38,000, which is behind, so it becomes 62,000.
            if (newTime <= dayTime) {
                newTime += DAY_LENGTH;
            }
            clock.setTotalTicks(clockHolder, newTime);
        }
    }

    /**
     * Runs after each night skip. It resets the weather cycle and, for every player in this level,
     * the time-since-rest stat.
     */
    private void applySleepEffects(ServerLevel serverLevel) {
        serverLevel.resetWeatherCycle();
        Stat<Identifier> timeSinceRest = Stats.CUSTOM.get(Stats.TIME_SINCE_REST);
        for (ServerPlayer player : serverLevel.players()) {
            player.resetStat(timeSinceRest);
        }
    }

    private void updateForcedChunk(ServerLevel serverLevel) {
        if (active && !chunkForced) {
            setForced(serverLevel, true);
        } else if (!active && chunkForced) {
            setForced(serverLevel, false);
        }
    }

    private void setForced(ServerLevel serverLevel, boolean add) {
        // An arithmetic shift by 4 gives the 16-block chunk coordinate and rounds toward negative
        // infinity. For example, x = 35 gives 2 and x = -1 gives -1.
        int chunkX = worldPosition.getX() >> 4;
        int chunkZ = worldPosition.getZ() >> 4;
        serverLevel.setChunkForced(chunkX, chunkZ, add);
        chunkForced = add;
    }

    /**
     * Lets outside code drop the force when the flag is set, without touching active.
     */
    public void releaseChunk(ServerLevel serverLevel) {
        if (chunkForced) {
            setForced(serverLevel, false);
        }
    }

    @Override
    public void setRemoved() {
        // Clears this position's registry entry so a removed station can no longer cause a
        // conflict. On the client nothing is registered.
        if (level instanceof ServerLevel serverLevel) {
            ChronostationRegistry.remove(serverLevel, worldPosition);
        }
        super.setRemoved();
    }

    /**
     * Keeps the block's LIT property in step with active, and only if the state has that property.
     * On the server, the chunk force follows at once.
     */
    public void toggleActive() {
        active = !active;
        BlockState current = getBlockState();
        if (level != null && current.hasProperty(ChronostationBlock.LIT)) {
            level.setBlock(worldPosition, current.setValue(ChronostationBlock.LIT, active), Block.UPDATE_ALL);
        }
        if (level instanceof ServerLevel serverLevel) {
            updateForcedChunk(serverLevel);
            // Turning the station off clears the registry entry and the OFF display right away
            // instead of waiting for the next tick.
            if (!active) {
                ChronostationRegistry.remove(serverLevel, worldPosition);
                setDisplayState(STATE_OFF);
            }
        }
        setChanged();
    }

    public void toggleMode() {
        skipNight = !skipNight;
        setChanged();
    }

    /**
     * Returns early when nothing changed, so a block update goes to clients only on a real state
     * change, not every tick.
     */
    private void setDisplayState(int newState) {
        if (displayState == newState) return;
        displayState = newState;
        if (level instanceof ServerLevel serverLevel) {
            BlockState current = getBlockState();
            serverLevel.sendBlockUpdated(worldPosition, current, current, Block.UPDATE_CLIENTS);
        }
        setChanged();
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putBoolean("Active", active);
        output.putBoolean("SkipNight", skipNight);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        active = input.getBooleanOr("Active", false);
        skipNight = input.getBooleanOr("SkipNight", true);
        // Only the update tag writes "Display", so saved data falls back to the current value.
        displayState = input.getIntOr("Display", displayState);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = super.getUpdateTag(registries);
        tag.putBoolean("Active", active);
        tag.putBoolean("SkipNight", skipNight);
        // Sends the display state along with the saved fields so the client renderer can read it.
        tag.putInt("Display", displayState);
        return tag;
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void onDataPacket(Connection net, ValueInput input) {
        // Client updates go through the same field loading as saved data, which also picks up
        // "Display".
        loadAdditional(input);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.chronostation.chronostation");
    }

    @Override
    @Nullable
    public AbstractContainerMenu createMenu(int windowId, Inventory inventory, Player player) {
        return new ChronostationMenu(windowId, inventory, this);
    }

    public ContainerData getContainerData() {
        return data;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSkipNight() {
        return skipNight;
    }

    public int getDisplayState() {
        return displayState;
    }
}
