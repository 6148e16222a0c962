// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public interface SoundType {

    SoundType METAL = new SoundType() { };
}
