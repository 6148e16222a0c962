/*
 * Keeps a process-wide, in-memory record of which stations control time in each dimension,
 * together with each station's mode. A dimension's map is removed once its last entry goes, so an
 * absent map means no stations. Conflict means that both modes appear in the same dimension.
 */
package com.lorvidex.chronostation.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public final class ChronostationRegistry {

    private static final Map<ResourceKey<Level>, Map<BlockPos, Boolean>> ACTIVE = new HashMap<>();

    private ChronostationRegistry() {
    }

    public static void update(ServerLevel level, BlockPos pos, boolean skipNight) {
        // pos.immutable() is used as the key so a mutable position changed later cannot corrupt
        // the map.
        ACTIVE.computeIfAbsent(level.dimension(), k -> new HashMap<>())
                .put(pos.immutable(), skipNight);
    }

    public static void remove(ServerLevel level, BlockPos pos) {
        Map<BlockPos, Boolean> map = ACTIVE.get(level.dimension());
        if (map != null) {
            map.remove(pos);
            if (map.isEmpty()) {
                ACTIVE.remove(level.dimension());
            }
        }
    }

    /**
     * A dimension with fewer than two stations never conflicts. The loop stops at the first point
     * where both a skip-night entry and a night-hold entry have been seen.
     */
    public static boolean hasConflict(ServerLevel level) {
        Map<BlockPos, Boolean> map = ACTIVE.get(level.dimension());
        if (map == null || map.size() < 2) return false;

        boolean anyNight = false;
        boolean anyDay = false;
        for (boolean skipNight : map.values()) {
            if (skipNight) anyNight = true;
            else anyDay = true;
            if (anyNight && anyDay) return true;
        }
        return false;
    }

    public static void clear() {
        ACTIVE.clear();
    }
}
