/*
 * Defines the station block, which carries a horizontal facing and a lit flag and creates a
 * ChronostationBlockEntity for each placed block. Only server levels get a ticker, and it hands
 * each tick to ChronostationBlockEntity.serverTick. Using the block with an empty hand opens that
 * entity's menu for a server player. When a player breaks it, the entity first releases its forced
 * chunk.
 */
package com.lorvidex.chronostation.block;

import com.lorvidex.chronostation.blockentity.ChronostationBlockEntity;
import com.lorvidex.chronostation.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

/** The station: it faces its placer, and LIT shows that it is switched on. */
public class ChronostationBlock extends Block implements EntityBlock {

    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final Property<Boolean> LIT = BlockStateProperties.LIT;

    public ChronostationBlock(Properties properties) {
        super(properties);
        // Every state starts unlit and facing north, and placement builds on this default, so a
        // new station starts unlit.
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, LIT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The front turns back toward the placer: a player looking west gets a station facing
        // east.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ChronostationBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returning null gives the client, and any other block entity type, no ticker, so the tick
        // logic runs only on the server.
        if (level.isClientSide() || type != ModBlockEntities.CHRONOSTATION.get()) return null;
        // The type check above makes be a ChronostationBlockEntity whenever this cast runs.
        return (tickLevel, pos, tickState, be) -> ChronostationBlockEntity.serverTick(tickLevel, pos, tickState, (ChronostationBlockEntity) be);
    }

    /** The menu type rebuilds the client's menu from the position sent as extra data. */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof ChronostationBlockEntity be) {
            // The menu opens only for a server player at a position that holds the station's
            // entity, and the position written here is the extra data the client reads.
            serverPlayer.openMenu(be, buf -> buf.writeBlockPos(pos));
        }
        // SUCCESS is returned on both sides, even when no menu opened, so the click always counts
        // as handled.
        return InteractionResult.SUCCESS;
    }

    /** Runs while the block entity still exists, so it can release its forced chunk. */
    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        if (level instanceof ServerLevel serverLevel && level.getBlockEntity(pos) instanceof ChronostationBlockEntity be) {
            be.releaseChunk(serverLevel);
        }
        return super.playerWillDestroy(level, pos, state, player);
    }
}
