// Stand-in.
package net.minecraft.world.level.material;
public interface MapColor {
    MapColor COLOR_BLACK = new MapColor() { };
}
