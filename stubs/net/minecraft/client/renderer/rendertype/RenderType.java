// Stand-in.
package net.minecraft.client.renderer.rendertype;
public record RenderType(String name, net.minecraft.resources.Identifier texture) {
}
