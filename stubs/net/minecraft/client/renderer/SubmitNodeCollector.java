// Stand-in.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.LinkedHashMap;
import net.minecraft.client.renderer.rendertype.RenderType;
public class SubmitNodeCollector {
    public final LinkedHashMap<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();
    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        // Geometry is drawn at once here, while Minecraft queues it for later.
        renderer.render(poseStack.last(), buffers.computeIfAbsent(renderType, type -> new VertexConsumer()));
    }
    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer buffer);
    }
}
