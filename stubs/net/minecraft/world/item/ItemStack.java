// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.BlockState;

public record ItemStack(Item item) {

    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean isCorrectToolForDrops(BlockState state) {
        JsonObject tag = item == null || item.properties.mineableTag == null ? null
                : net.minecraft.util.GsonHelper.parse("data/minecraft/tags/block/" + item.properties.mineableTag + ".json");
        return tag != null && tag.getAsJsonArray("values").toString().contains("\"" + state.getBlock().properties.id + "\"");
    }
}
