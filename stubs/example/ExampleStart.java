// Stand-in for the game: plays the loader and one player, reading commands from standard input.
package example;

import com.lorvidex.chronostation.ChronostationMod;
import com.lorvidex.chronostation.block.ChronostationBlock;
import com.lorvidex.chronostation.blockentity.ChronostationBlockEntity;
import com.lorvidex.chronostation.client.ChronostationClient;
import com.lorvidex.chronostation.config.Config;
import com.lorvidex.chronostation.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;

public final class ExampleStart {

    private static final List<ServerLevel> LEVELS = List.of(new ServerLevel(Level.OVERWORLD), new ServerLevel(Level.NETHER));
    private static final ServerPlayer PLAYER = new ServerPlayer(LEVELS.get(0));
    private static final Minecraft MINECRAFT = new Minecraft(PLAYER);

    private ExampleStart() {
    }

    public static void main(String[] args) throws Exception {
        ModLoader.load(ChronostationMod.class, ChronostationClient.class);
        // It rains at first, so a skipped night shows the weather reset; the player holds a pickaxe.
        LEVELS.get(0).raining = true;
        Item.Properties pickaxe = new Item.Properties();
        pickaxe.mineableTag = "mineable/pickaxe";
        PLAYER.getInventory().selected = new ItemStack(new Item(pickaxe));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) continue;
            try {
                System.out.println("> " + line + "\n" + run(line.trim().split("\\s+")));
            } catch (RuntimeException e) {
                System.out.println("> " + line + "\nbad command: " + e);
            }
        }
    }

    private static String run(String[] words) throws Exception {
        BlockPos pos = words.length > 3 ? new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])) : null;
        // Open and break find the station's dimension, and the player goes there.
        LEVELS.stream().filter(level -> pos != null && level.getBlockEntity(pos) != null).forEach(PLAYER::setServerLevel);
        if (words[0].matches("open|break") && PLAYER.level().getBlockEntity(pos) == null) return "no station at " + pos;
        switch (words[0]) {
            case "place":
                PLAYER.setServerLevel(LEVELS.get(words.length > 4 && words[4].equals("nether") ? 1 : 0));
                ModItems.CHRONOSTATION.get().place(new BlockPlaceContext(PLAYER.level(), PLAYER, pos));
                return "placed, facing " + PLAYER.level().getBlockState(pos).getValue(ChronostationBlock.FACING);
            case "open":
                PLAYER.level().getBlockState(pos).useWithoutItem(PLAYER.level(), PLAYER, new BlockHitResult(Vec3.ZERO, Direction.NORTH, pos, false));
                return panel();
            case "press":
                String label = Component.translatable("gui.chronostation." + words[1]).getString();
                MINECRAFT.screen.children.stream().filter(widget -> widget.message.getString().equals(label))
                        .forEach(widget -> MINECRAFT.screen.mouseClicked(new MouseButtonEvent(widget.getX() + 2, widget.getY() + 2, 0), false));
                return panel();
            case "time":
                LEVELS.get(0).clockManager().setTotalTicks(LEVELS.get(0).dimensionType().defaultClock().get(), Long.parseLong(words[1]));
                return "overworld clock set";
            case "tick":
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    LEVELS.forEach(Level::tick);
                }
                StringBuilder out = new StringBuilder();
                LEVELS.forEach(level -> describe(level, out));
                return out.toString().trim();
            case "break":
                return "dropped " + PLAYER.destroyBlock(pos) + ", forced chunks " + PLAYER.level().forcedChunks;
            case "config":
                (words[1].equals("enabled") ? Config.ENABLED : Config.ENABLE_RECIPE).set(Boolean.parseBoolean(words[2]));
                return "config set";
            case "recipes":
                return "recipes kept: " + RecipeManager.loadRecipes("chronostation");
            case "restart":
                // Saves each station, stops the server, then loads each one again from what was saved.
                Map<BlockEntity, net.minecraft.nbt.CompoundTag> saved = new HashMap<>();
                LEVELS.forEach(level -> level.blockEntities().forEach(be -> saved.put(be, be.saveWithoutMetadata(null))));
                NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
                saved.forEach((old, tag) -> {
                    BlockEntity loaded = old.getType().create(old.getBlockPos(), old.getBlockState());
                    loaded.loadWithComponents(tag);
                    old.getLevel().setBlockEntity(loaded);
                });
                return "restarted: saved and loaded " + saved.values();
            default:
                return "unknown command: " + words[0];
        }
    }

    /** The game draws a frame every few milliseconds; a few frames let the switches finish sliding. */
    private static String panel() throws Exception {
        GuiGraphicsExtractor graphics = null;
        for (int frame = 0; frame < 8; frame++) {
            Thread.sleep(40);
            graphics = new GuiGraphicsExtractor();
            MINECRAFT.screen.extractContents(graphics, -1, -1, 0f);
        }
        javax.imageio.ImageIO.write(graphics.image, "png", new File("panel.png"));
        return "panel: " + String.join(" | ", graphics.texts) + " (panel.png written)";
    }

    /** The dimension's time, then each station's state and what its registered renderer draws. */
    @SuppressWarnings("unchecked")
    private static void describe(Level level, StringBuilder out) {
        out.append(level.dimension().location().path()).append(": ").append(level.dimensionType().defaultClock()
                .map(level.clockManager()::getTotalTicks).map(total -> "day " + total / 24_000 + ", time of day " + total % 24_000)
                .orElse("fixed time")).append(", raining ").append(level.raining).append(", forced chunks ").append(level.forcedChunks);
        for (BlockEntity be : level.blockEntities()) {
            ChronostationBlockEntity station = (ChronostationBlockEntity) be;
            out.append("\n  station ").append(be.getBlockPos()).append(": ").append(List.of("off", "idle", "running", "paused")
                    .get(station.getDisplayState())).append(station.isSkipNight() ? ", skip night" : ", skip day")
                    .append(", light ").append(be.getBlockState().getLightEmission());
            BlockEntityRenderer<BlockEntity, ?> renderer = (BlockEntityRenderer<BlockEntity, ?>) EntityRenderersEvent.PROVIDERS.get(be.getType()).create(null);
            SubmitNodeCollector collector = new SubmitNodeCollector();
            submit(renderer, be, collector);
            collector.buffers.forEach((type, buffer) -> {
                // The quad's local x edge (vertex 0 to 1) and y edge (0 to 3) give the hand's turn on any face.
                float xEdge = buffer.positions.get(1).y - buffer.positions.get(0).y;
                float yEdge = buffer.positions.get(3).y - buffer.positions.get(0).y;
                out.append(type.texture().path().endsWith("hand.png") ? String.format(", hand %.1f deg #%06x",
                        (Math.toDegrees(Math.atan2(-xEdge, yEdge)) + 360) % 360, buffer.colors.get(0)) : ", banner");
            });
        }
        level.players().forEach(player -> out.append("\n  player: time since rest ").append(player.stats.values()));
        out.append('\n');
    }

    private static <S extends net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState> void submit(
            BlockEntityRenderer<BlockEntity, S> renderer, BlockEntity be, SubmitNodeCollector collector) {
        S state = renderer.createRenderState();
        renderer.extractRenderState(be, state, 0f, Vec3.ZERO, null);
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
    }
}
