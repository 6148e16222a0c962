// Stand-in.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.Vector3f;
public class VertexConsumer {
    public final List<Vector3f> positions = new ArrayList<>();
    public final List<Integer> colors = new ArrayList<>();
    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        positions.add(pose.pose().transformPosition(x, y, z, new Vector3f()));
        return this;
    }
    public VertexConsumer setColor(int red, int green, int blue, int alpha) {
        colors.add(red << 16 | green << 8 | blue);
        return this;
    }
    /**
     * UV, overlay, light and normal are ignored here, unlike Minecraft, which writes them.
     */
    public VertexConsumer setUv(float u, float v) { return this; }
    public VertexConsumer setOverlay(int overlay) { return this; }
    public VertexConsumer setLight(int light) { return this; }
    public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
}
