// Stand-in.
package net.minecraft.core;
public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos immutable() { return this; }
    /**
     * Prints as x y z with spaces, while the game's BlockPos prints as BlockPos{x=…, y=…, z=…}.
     */
    @Override
    public String toString() { return getX + " " + getY + " " + getZ; }
}
