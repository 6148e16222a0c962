// Stand-in.
package net.minecraft.core;
public interface Holder<T> {
    static <T> Holder<T> direct(T value) {
        // The value is dropped and each holder equals only itself, while the game's direct holder
        // keeps the value and compares by it.
        return new Holder<>() { };
    }
}
