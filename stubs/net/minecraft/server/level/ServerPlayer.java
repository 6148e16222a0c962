// Stand-in.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.stats.Stat;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
public class ServerPlayer extends Player {
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    private int containerCounter;
    public ServerPlayer(ServerLevel level) { setServerLevel(level); }
    public void setServerLevel(ServerLevel newLevel) {
        if (level != null) level.players().remove(this);
        level = newLevel;
        newLevel.players().add(this);
    }
    public void awardStat(Stat<?> stat, int amount) { stats.merge(stat, amount, Integer::sum); }
    public void resetStat(Stat<?> stat) { stats.put(stat, 0); }
    public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        // Ids grow without bound here; the game's ServerPlayer wraps them within 1 to 100.
        containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
        RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf();
        extraDataWriter.accept(data);
        Minecraft.getInstance().setScreen(RegisterMenuScreensEvent.SCREENS.get(containerMenu.getType())
                .create(containerMenu.getType().create(containerCounter, getInventory(), data), getInventory(), provider.getDisplayName()));
    }
    public List<String> destroyBlock(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        state.getBlock().playerWillDestroy(level, pos, state, this);
        level.removeBlock(pos, false);
        var id = state.getBlock().properties.id;
        var tool = getInventory().selected.item();
        // A block that needs a tool drops only to one whose tag, data/minecraft/tags/block/TAG.json, lists it.
        if (state.getBlock().properties.requiresCorrectToolForDrops && (tool == null || !String.valueOf(
                GsonHelper.parse("data/minecraft/tags/block/" + tool.properties.mineableTag + ".json")).contains("\"" + id + "\""))) return List.of();
        List<String> drops = new ArrayList<>();
        // Lists each entry name of each pool, ignoring the conditions, counts and functions that
        // the game's loot tables apply.
        GsonHelper.parse("data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json").getAsJsonArray("pools").forEach(pool ->
                pool.getAsJsonObject().getAsJsonArray("entries").forEach(entry -> drops.add(entry.getAsJsonObject().get("name").getAsString())));
        return drops;
    }
}
