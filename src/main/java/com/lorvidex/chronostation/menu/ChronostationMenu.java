package com.lorvidex.chronostation.menu;

import com.lorvidex.chronostation.blockentity.ChronostationBlockEntity;
import com.lorvidex.chronostation.registry.ModBlocks;
import com.lorvidex.chronostation.registry.ModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

/** Server-synced menu for the Chronostation block entity. Holds no player inventory. */
public class ChronostationMenu extends AbstractContainerMenu {

    @Nullable
    private final ChronostationBlockEntity blockEntity;
    private final ContainerData data;
    private final ContainerLevelAccess access;

    // Client-side constructor: the block entity is resolved from the level.
    public ChronostationMenu(int windowId, Inventory inventory, BlockPos pos) {
        this(windowId, inventory, resolve(inventory, pos));
    }

    // Server-side constructor with the block entity in hand.
    public ChronostationMenu(int windowId, Inventory inventory, @Nullable ChronostationBlockEntity blockEntity) {
        super(ModMenus.CHRONOSTATION.get(), windowId);
        this.blockEntity = blockEntity;
        this.data = blockEntity != null ? blockEntity.getContainerData() : new SimpleContainerData(3);
        this.access = blockEntity != null && blockEntity.getLevel() != null
                ? ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos())
                : ContainerLevelAccess.NULL;
        addDataSlots(data);
    }

    @Nullable
    private static ChronostationBlockEntity resolve(Inventory inventory, BlockPos pos) {
        BlockEntity be = inventory.player.level().getBlockEntity(pos);
        return be instanceof ChronostationBlockEntity c ? c : null;
    }

    /** Synced on/off flag for the station being running. */
    public boolean isActive() {
        return data.get(0) != 0;
    }

    /** Synced skip mode: {@code true} = night skip, {@code false} = day skip. */
    public boolean isSkipNight() {
        return data.get(1) != 0;
    }

    /** {@code true} when the synced status slot holds the paused value. */
    public boolean isPaused() {
        return data.get(2) == ChronostationBlockEntity.STATE_PAUSED;
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        if (blockEntity == null)
            return false;
        // 0 toggles the station on/off, 1 switches the skip mode.
        switch (id) {
            case 0 -> blockEntity.toggleActive();
            case 1 -> blockEntity.toggleMode();
            default -> {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(access, player, ModBlocks.CHRONOSTATION.get());
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY; // no item slots to shift-click.
    }
}
