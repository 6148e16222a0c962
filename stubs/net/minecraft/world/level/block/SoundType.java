// Stand-in.
package net.minecraft.world.level.block;
public interface SoundType {
    SoundType METAL = new SoundType() { };
}
