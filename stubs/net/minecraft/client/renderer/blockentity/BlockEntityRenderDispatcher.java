// Stand-in.
package net.minecraft.client.renderer.blockentity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
public interface BlockEntityRenderDispatcher {
    static SubmitNodeCollector submit(BlockEntity be) {
        // Builds a renderer per call with a null context, unlike the game, which reuses renderers.
        BlockEntityRenderer renderer = EntityRenderersEvent.PROVIDERS.get(be.getType()).create(null);
        var state = renderer.createRenderState();
        renderer.extractRenderState(be, state, 0f, null, null);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector;
    }
}
