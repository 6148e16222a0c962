// Stand-in.
package net.minecraft.client.renderer.blockentity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
public interface BlockEntityRenderDispatcher {
    static <S extends BlockEntityRenderState> SubmitNodeCollector submit(BlockEntity be) {
        var renderer = (BlockEntityRenderer<BlockEntity, S>) EntityRenderersEvent.PROVIDERS.get(be.getType()).create(null);
        S state = renderer.createRenderState();
        renderer.extractRenderState(be, state, 0f, Vec3.ZERO, null);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector;
    }
}
