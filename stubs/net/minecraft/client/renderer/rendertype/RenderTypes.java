// Stand-in.
package net.minecraft.client.renderer.rendertype;
import net.minecraft.resources.Identifier;
public interface RenderTypes {
    static RenderType entityCutout(Identifier texture) { return new RenderType("entity_cutout", texture); }
}
