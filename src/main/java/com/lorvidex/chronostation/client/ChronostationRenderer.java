/*
 * Draws the station on the client from a snapshot taken once per frame. extractRenderState copies
 * the lit flag, the facing and the display state into a State, and submit then draws from that
 * snapshot alone. A lit station shows a hand quad on its front face, which turns only while
 * running and is tinted red while paused. While paused, a conflict banner that faces the camera
 * floats above the block.
 */
package com.lorvidex.chronostation.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.lorvidex.chronostation.block.ChronostationBlock;
import com.lorvidex.chronostation.blockentity.ChronostationBlockEntity;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ChronostationRenderer implements BlockEntityRenderer<ChronostationBlockEntity, ChronostationRenderer.State> {

    private static final Identifier HAND_TEXTURE =
            Identifier.fromNamespaceAndPath("chronostation", "textures/block/chronostation_hand.png");
    private static final Identifier CONFLICT_TEXTURE =
            Identifier.fromNamespaceAndPath("chronostation", "textures/block/chronostation_conflict.png");

    /**
     * Sets one full turn of the hand to 80 game ticks.
     */
    private static final int TICKS_PER_REV = 80;
    private static final float HAND_HALF = 0.4f;
    private static final float BANNER_HALF_W = 0.6f;
    private static final float BANNER_HALF_H = 0.15f;
    /**
     * Packed light value given to every vertex so the quads draw at full brightness whatever the
     * surrounding light.
     */
    private static final int FULL_BRIGHT = 0x00F000F0;
    private static final int COLOR_ON = 0x5AEBF5;
    private static final int COLOR_PAUSED = 0xE86A5C;

    public ChronostationRenderer(BlockEntityRendererProvider.Context context) {
    }

    /**
     * Defaults to NORTH facing and the ON color so a snapshot that was never filled still draws
     * sensibly.
     */
    public static class State extends BlockEntityRenderState {
        boolean lit;
        Direction facing = Direction.NORTH;
        float angle;
        int handColor = COLOR_ON;
        boolean showBanner;
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(ChronostationBlockEntity be, State state, float partialTicks, Vec3 cameraPosition, ModelFeatureRenderer.CrumblingOverlay breakProgress) {
        BlockEntityRenderer.super.extractRenderState(be, state, partialTicks, cameraPosition, breakProgress);

        BlockState blockState = be.getBlockState();
        // If the block state lacks either property, both quads are hidden rather than reading
        // missing values.
        if (!blockState.hasProperty(ChronostationBlock.FACING) || !blockState.hasProperty(ChronostationBlock.LIT)) {
            state.lit = false;
            state.showBanner = false;
            return;
        }

        int displayState = be.getDisplayState();
        state.lit = blockState.getValue(ChronostationBlock.LIT);
        state.facing = blockState.getValue(ChronostationBlock.FACING);
        state.angle = 0f;
        if (displayState == ChronostationBlockEntity.STATE_RUNNING && be.getLevel() != null) {
            // Example: t = 20 with partialTicks 0.5 gives 20.5 / 80 × 360 = 92.25°. The modulo
            // keeps the float small however large the game time grows.
            long t = be.getLevel().getGameTime() % TICKS_PER_REV;
            state.angle = ((t + partialTicks) / TICKS_PER_REV) * 360f;
        }
        // When not running, the angle stays 0, so an idle or paused hand sits still in its upright
        // position.
        state.handColor = displayState == ChronostationBlockEntity.STATE_PAUSED ? COLOR_PAUSED : COLOR_ON;
        state.showBanner = displayState == ChronostationBlockEntity.STATE_PAUSED;
    }

    @Override
    public void submit(State state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        if (state.lit) {
            submitHand(poseStack, collector, state.facing, state.angle, state.handColor);
        }
        if (state.showBanner) {
            submitBanner(poseStack, collector, camera);
        }
    }

    private void submitHand(PoseStack pose, SubmitNodeCollector collector, Direction facing, float angle, int rgb) {
        pose.pushPose();
        // Moves to the block center, turns toward the facing, then steps 0.52 out along z. That
        // places the 0.8-wide quad just beyond the face, which sits 0.5 from center.
        pose.translate(0.5, 0.5, 0.5);
        pose.mulPose(Axis.YP.rotationDegrees(-facing.toYRot()));
        pose.translate(0.0, 0.0, 0.52);
        pose.mulPose(Axis.ZP.rotationDegrees(-angle));
        // Splits the 0xRRGGBB value into channels. For example, COLOR_ON gives 90, 235 and 245.
        final int r = (rgb >> 16) & 0xFF;
        final int g = (rgb >> 8) & 0xFF;
        final int b = rgb & 0xFF;
        collector.submitCustomGeometry(pose, RenderTypes.entityCutout(HAND_TEXTURE), (p, buffer) -> {
            vertex(buffer, p, -HAND_HALF, -HAND_HALF, 0f, 1f, r, g, b);
            vertex(buffer, p, HAND_HALF, -HAND_HALF, 1f, 1f, r, g, b);
            vertex(buffer, p, HAND_HALF, HAND_HALF, 1f, 0f, r, g, b);
            vertex(buffer, p, -HAND_HALF, HAND_HALF, 0f, 0f, r, g, b);
        });
        pose.popPose();
    }

    private void submitBanner(PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
        pose.pushPose();
        // Sits one block above the top of the block. Applying the camera orientation turns the 1.2
        // × 0.3 quad to face the viewer.
        pose.translate(0.5, 1.5, 0.5);
        pose.mulPose(camera.orientation);
        collector.submitCustomGeometry(pose, RenderTypes.entityCutout(CONFLICT_TEXTURE), (p, buffer) -> {
            vertex(buffer, p, -BANNER_HALF_W, -BANNER_HALF_H, 0f, 1f, 255, 255, 255);
            vertex(buffer, p, BANNER_HALF_W, -BANNER_HALF_H, 1f, 1f, 255, 255, 255);
            vertex(buffer, p, BANNER_HALF_W, BANNER_HALF_H, 1f, 0f, 255, 255, 255);
            vertex(buffer, p, -BANNER_HALF_W, BANNER_HALF_H, 0f, 0f, 255, 255, 255);
        });
        pose.popPose();
    }

    /**
     * Every vertex is opaque with no overlay, at full brightness, and with a +z normal in the
     * current pose.
     */
    private static void vertex(VertexConsumer buffer, PoseStack.Pose pose, float x, float y, float u, float v, int r, int g, int b) {
        buffer.addVertex(pose, x, y, 0f)
                .setColor(r, g, b, 255)
                .setUv(u, v)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(FULL_BRIGHT)
                .setNormal(pose, 0f, 0f, 1f);
    }
}
