// Stand-in for the game: plays the loader and one player, reading commands from standard input.
package example;

import com.lorvidex.chronostation.ChronostationMod;
import com.lorvidex.chronostation.block.ChronostationBlock;
import com.lorvidex.chronostation.blockentity.ChronostationBlockEntity;
import com.lorvidex.chronostation.client.ChronostationClient;
import com.lorvidex.chronostation.config.Config;
import com.lorvidex.chronostation.registry.ModItems;

import java.io.*;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;

public final class ExampleStart {

    /**
     * Only an overworld and a Nether exist here, unlike the game, which also loads the End.
     */
    private static final List<ServerLevel> LEVELS = List.of(new ServerLevel(Level.OVERWORLD), new ServerLevel(Level.NETHER));
    private static final ServerPlayer PLAYER = new ServerPlayer(LEVELS.get(0));
    private static final Minecraft MINECRAFT = new Minecraft(PLAYER);

    private ExampleStart() {
    }

    public static void main(String[] args) throws Exception {
        ModLoader.load(ChronostationMod.class, ChronostationClient.class);
        // Rain, to show a skipped night's weather reset.
        LEVELS.get(0).raining = true;
        PLAYER.getInventory().selected = new ItemStack(new Item(new Item.Properties().pickaxe()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            String[] words = line.trim().split("\\s+");
            System.out.println("> " + line);
            try {
                System.out.println(run(words, words.length > 3
                        ? new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])) : null));
            } catch (RuntimeException e) {
                System.out.println("bad command: " + e);
            }
        }
    }

    private static String run(String[] words, BlockPos pos) throws Exception {
        // Unlike the game, the single player is moved into whichever level holds a block entity at
        // pos before each command, so it can act in either dimension without travelling.
        LEVELS.stream().filter(level -> pos != null && level.getBlockEntity(pos) != null).forEach(PLAYER::setServerLevel);
        Level level = PLAYER.level();
        if (words[0].matches("open|break") && level.getBlockEntity(pos) == null) return "no station at " + pos;
        switch (words[0]) {
            case "place":
                // place picks the level from an optional fifth word, nether, rather than from
                // where the player stands.
                PLAYER.setServerLevel(LEVELS.get(words.length > 4 && words[4].equals("nether") ? 1 : 0));
                ModItems.CHRONOSTATION.get().place(new BlockPlaceContext(PLAYER.level(), PLAYER, pos));
                return "placed, facing " + PLAYER.level().getBlockState(pos).getValue(ChronostationBlock.FACING);
            case "open":
                level.getBlockState(pos).useWithoutItem(level, PLAYER, new BlockHitResult(Vec3.ZERO, Direction.NORTH, pos, false));
                return panel();
            case "press":
                var widget = MINECRAFT.screen.children.get(List.of("power", "mode").indexOf(words[1]));
                MINECRAFT.screen.mouseClicked(new MouseButtonEvent(widget.getX() + 2, widget.getY() + 2, 0), false);
                return panel();
            case "time":
                LEVELS.get(0).clockManager().setTotalTicks(LEVELS.get(0).dimensionType().defaultClock().get(), Long.parseLong(words[1]));
                return "clock set";
            case "tick":
                StringBuilder out = new StringBuilder();
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    LEVELS.forEach(Level::tick);
                }
                LEVELS.forEach(each -> describe(each, out));
                return out.toString().trim();
            case "break":
                return "dropped " + PLAYER.destroyBlock(pos) + ", forced chunks " + level.forcedChunks;
            case "config":
                (words[1].equals("enabled") ? Config.ENABLED : Config.ENABLE_RECIPE).set(Boolean.parseBoolean(words[2]));
                return "config set";
            case "recipes":
                return "recipes kept: " + RecipeManager.loadRecipes("chronostation");
            case "restart":
                NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
                LEVELS.forEach(Level::reload);
                return "saved, stopped, loaded";
            default:
                return "unknown command: " + words[0];
        }
    }

    private static String panel() throws Exception {
        // 100 ms after the last frame the switches have finished sliding.
        Thread.sleep(100);
        var graphics = MINECRAFT.renderFrame();
        javax.imageio.ImageIO.write(graphics.image, "png", new File("panel.png"));
        return "panel: " + String.join(" | ", graphics.texts) + " (panel.png written)";
    }

    private static void describe(Level level, StringBuilder out) {
        out.append(String.format("%s: %s, raining %s, forced chunks %s, time since rest %s%n", level.dimension().location().path(),
                level.dimensionType().defaultClock().map(level.clockManager()::getTotalTicks)
                        .map(total -> "day " + total / 24_000 + ", time of day " + total % 24_000).orElse("fixed time"),
                level.raining, level.forcedChunks, level.players().stream().map(player -> player.stats.values()).toList()));
        level.blockEntities().forEach(be -> {
            out.append(String.format("  station %s: %s, light %d", be.getBlockPos(), List.of("off", "idle", "running", "paused")
                    .get(((ChronostationBlockEntity) be).getDisplayState()), be.getBlockState().getLightEmission()));
            BlockEntityRenderDispatcher.submit(be).buffers.forEach((type, buffer) -> {
                // The quad's edges from vertex 0 to 1 and to 3 give the hand's turn on any face.
                float xEdge = buffer.positions.get(1).y - buffer.positions.get(0).y;
                float yEdge = buffer.positions.get(3).y - buffer.positions.get(0).y;
                out.append(type.texture().path().endsWith("hand.png") ? String.format(", hand %.1f deg #%06x",
                        (Math.toDegrees(Math.atan2(-xEdge, yEdge)) + 360) % 360, buffer.colors.get(0)) : ", banner");
            });
            out.append('\n');
        });
    }
}
