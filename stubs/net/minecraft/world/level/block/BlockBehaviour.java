// Stand-in.
package net.minecraft.world.level.block;
import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }
    public static class Properties {
        public Identifier id;
        public boolean requiresCorrectToolForDrops;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        /**
         * Map color, strength and sound are ignored here, while the game's properties keep them.
         */
        public Properties mapColor(MapColor color) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }
    }
    public abstract static class BlockStateBase {
        private final Block owner;
        private final Map<Object, Object> values;
        protected BlockStateBase(Block owner, Map<Object, Object> values) { this.owner = owner; this.values = values; }
        public Block getBlock() { return owner; }
        public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
        public <T extends Comparable<T>> T getValue(Property<T> property) {
            if (!hasProperty(property)) throw new IllegalArgumentException("No property " + property.getName());
            return (T) values.get(property);
        }
        public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
            getValue(property);
            Map<Object, Object> changed = new HashMap<>(values);
            changed.put(property, value);
            // Builds a new state on each call, and states compare by identity, so equal values
            // never give equal states here; the game returns one shared state per combination and
            // rejects values the property does not allow.
            return new BlockState(owner, changed);
        }
        public int getLightEmission() { return owner.properties.lightEmission.applyAsInt((BlockState) this); }
        public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
            return owner.useWithoutItem((BlockState) this, level, hitResult.blockPos(), player, hitResult);
        }
    }
}
