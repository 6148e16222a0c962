// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity.state;

public class BlockEntityRenderState {

    public net.minecraft.core.BlockPos blockPos;
}
