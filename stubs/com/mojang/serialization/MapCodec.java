// Stand-in.
package com.mojang.serialization;
import com.google.gson.JsonObject;
import java.util.function.Function;
import java.util.function.Supplier;
public record MapCodec<A>(Function<JsonObject, A> decode) {
    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(fields -> value.get()); }
}
