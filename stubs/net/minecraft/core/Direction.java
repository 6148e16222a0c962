// Stand-in.
package net.minecraft.core;
/**
 * Only the four horizontal directions exist here; the game's Direction also has DOWN and UP.
 */
public enum Direction {
    SOUTH, WEST, NORTH, EAST;
    public float toYRot() { return ordinal() * 90f; }
    public Direction getOpposite() { return values()[(ordinal() + 2) % 4]; }
}
