// Stand-in.
package net.minecraft.network.protocol.game;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
public record ClientboundBlockEntityDataPacket(CompoundTag tag) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
        // Keeps only the tag, built with null registries; the game's packet also carries the
        // position and the block entity type.
        return new ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(null));
    }
}
