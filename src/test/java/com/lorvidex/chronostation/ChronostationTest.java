/*
 * JUnit tests that load the mod and client entries once, then place stations and switch them
 * through the panel screen or the entity. They then tick, reload or break the world to check clock
 * jumps, mode conflicts, chunk forcing, drops, saving, rendering and the recipe condition. Before
 * each test a posted ServerStoppedEvent empties the static ChronostationRegistry and both config
 * switches are turned back on, so no test sees another's stations or settings.
 */
package com.lorvidex.chronostation;

import static com.lorvidex.chronostation.blockentity.ChronostationBlockEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lorvidex.chronostation.block.ChronostationBlock;
import com.lorvidex.chronostation.blockentity.*;
import com.lorvidex.chronostation.client.ChronostationClient;
import com.lorvidex.chronostation.config.Config;
import com.lorvidex.chronostation.menu.ChronostationMenu;
import com.lorvidex.chronostation.registry.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;

import org.junit.jupiter.api.*;

class ChronostationTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own overworld, player and client.
     */
    private final ServerLevel overworld = new ServerLevel(Level.OVERWORLD);
    private final ServerPlayer player = new ServerPlayer(overworld);
    private final Minecraft minecraft = new Minecraft(player);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ChronostationMod.class, ChronostationClient.class);
    }

    @BeforeEach
    void reset() {
        // Clears the static registry through the listener the mod installs, so stations from an
        // earlier test cannot pause this one.
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
        // The config values outlive a test, so switches turned off elsewhere are reset here.
        Config.ENABLED.set(true);
        Config.ENABLE_RECIPE.set(true);
    }

    /** A station at (x, 64, 0): on for 1 toggle, and holding night for 2. */
    private ChronostationBlockEntity place(ServerLevel level, int x, int toggles) {
        player.setServerLevel(level);
        ModItems.CHRONOSTATION.get().place(new BlockPlaceContext(level, player, new BlockPos(x, 64, 0)));
        var be = (ChronostationBlockEntity) level.getBlockEntity(new BlockPos(x, 64, 0));
        // One toggle switches it on, and a second flips the mode from skip night to hold night.
        if (toggles > 0) be.toggleActive();
        if (toggles > 1) be.toggleMode();
        return be;
    }

    private long tickFrom(long start) {
        var clock = overworld.dimensionType().defaultClock().get();
        overworld.clockManager().setTotalTicks(clock, start);
        // One tick from start: with no station acting, 11_898 comes back as 11_899, so any other
        // result is a station's jump.
        overworld.tick();
        return overworld.clockManager().getTotalTicks(clock);
    }

    private List<String> click(int widget) {
        // Widget 0 is the power switch and 1 the mode switch, and the click lands one pixel inside
        // the widget's top-left corner.
        var toggle = minecraft.screen.children.get(widget);
        minecraft.screen.mouseClicked(new MouseButtonEvent(toggle.getX() + 1, toggle.getY() + 1, 0), false);
        return minecraft.renderFrame().texts;
    }

    @Test
    void loadedStationIsPlacedFacingThePlayerAndDrivenByItsPanel() {
        assertEquals(Rarity.EPIC, ModItems.CHRONOSTATION.get().properties.rarity);
        assertEquals(List.of(ModItems.CHRONOSTATION.get()), ModCreativeTabs.MAIN.get().getDisplayItems());
        assertSame(Config.SPEC, ModLoader.CONTAINER.configs.get(0).spec());
        player.facing = Direction.WEST;
        var be = place(overworld, 0, 0);
        // A player looking west places a station facing east, dark while it is off.
        assertEquals(List.of(Direction.EAST, 0), List.of(be.getBlockState().getValue(ChronostationBlock.FACING), be.getBlockState().getLightEmission()));
        be.getBlockState().useWithoutItem(overworld, player, new BlockHitResult(Vec3.ZERO, Direction.NORTH, be.getBlockPos(), false));
        // Powering on from the panel: the texts run title, power label and value, mode label and
        // value, then status.
        assertEquals(List.of("Chronostation", "Power", "On", "Mode", "Skip night", "Running"), click(0));
        // Running lights the block at 10 and forces the chunk at (0, 0), which holds x 0.
        assertEquals(List.of(10, List.of(0, 0)), List.of(be.getBlockState().getLightEmission(), overworld.forcedChunks.iterator().next()));
        assertEquals("Skip day", click(1).get(4));
        assertEquals("Off", click(0).get(2));
        // Switching off drops the light to 0 and leaves no chunk forced.
        assertEquals(List.of(0, true), List.of(be.getBlockState().getLightEmission(), overworld.forcedChunks.isEmpty()));
        // Button id 2 is refused, and so is button 0 on a menu built without a block entity.
        assertFalse(player.containerMenu.clickMenuButton(player, 2));
        assertFalse(new ChronostationMenu(1, player.getInventory(), (ChronostationBlockEntity) null).clickMenuButton(player, 0));
        be.getContainerData().set(3, 1);
        assertEquals(0, be.getContainerData().get(3));
    }

    @Test
    void skipNightJumpsToNextMorningFrom11900() {
        place(overworld, 0, 1);
        // The other mode in another dimension is no conflict.
        ChronostationRegistry.update(new ServerLevel(Level.NETHER), new BlockPos(0, 0, 0), false);
        overworld.raining = true;
        // Just under 11_900 the clock advances normally. From 11_899 the next tick jumps to
        // 24_000, the following morning, clearing the rain and leaving the player's only stat at
        // 0.
        assertEquals(11_899, tickFrom(11_898));
        assertEquals(24_000, tickFrom(11_899));
        assertFalse(overworld.raining);
        assertEquals(List.of(0), List.copyOf(player.stats.values()));
    }

    @Test
    void holdNightKeepsTheWindowAndNeverGoesBack() {
        place(overworld, 0, 2);
        // Traced: 9_000 jumps forward to 14_000, and 21_998 advances to 21_999 inside the window.
        // 22_499, past the window, goes on to the next day's 14_000, 38_000, rather than back.
        // -1_000 reaches 14_000.
        assertEquals(List.of(14_000L, 21_999L, 38_000L, 14_000L), List.of(tickFrom(9_000), tickFrom(21_998), tickFrom(22_499), tickFrom(-1_000)));
    }

    @Test
    void differentModesPauseUntilOneStopsOrTheServerDoes() {
        place(overworld, 0, 1);
        var hold = place(overworld, 16, 2);
        overworld.tick();
        // With a skip and a hold station both active, 11_950 only advances to 11_951 instead of
        // jumping.
        assertEquals(11_951, tickFrom(11_950));
        hold.toggleActive();
        // With hold switched off the skip resumes and 11_950 jumps to 24_000.
        assertEquals(24_000, tickFrom(11_950));
        // Registering hold again recreates the conflict by hand, and the server stop then clears
        // it.
        ChronostationRegistry.update(overworld, hold.getBlockPos(), false);
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
        assertFalse(ChronostationRegistry.hasConflict(overworld));
    }

    @Test
    void disabledConfigOrFixedTimeIdles() {
        var nether = place(new ServerLevel(Level.NETHER), 0, 1);
        nether.getLevel().tick();
        // A Nether station has no clock to drive and shows STATE_IDLE even when switched on.
        assertEquals(STATE_IDLE, nether.getDisplayState());
        place(overworld, 16, 1);
        Config.ENABLED.set(false);
        // With ENABLED off, an active skip station lets 11_950 advance normally.
        assertEquals(11_951, tickFrom(11_950));
    }

    @Test
    void breakingReleasesTheChunkAndDropsToAPickaxe() {
        place(overworld, 0, 1);
        // Without a tool the break drops nothing yet still frees the chunk, while a pickaxe makes
        // the station item drop.
        assertEquals(List.of(), player.destroyBlock(new BlockPos(0, 64, 0)));
        assertTrue(overworld.forcedChunks.isEmpty());
        place(overworld, 0, 1);
        player.getInventory().selected = new ItemStack(new Item(new Item.Properties().pickaxe()));
        assertEquals("[chronostation:chronostation]", player.destroyBlock(new BlockPos(0, 64, 0)).toString());
    }

    @Test
    void saveKeepsModesAndTheUpdatePacketDisplay() {
        var be = place(overworld, 0, 2);
        overworld.tick();
        overworld.reload();
        var loaded = (ChronostationBlockEntity) overworld.getBlockEntity(be.getBlockPos());
        // A reload keeps the on flag and hold mode, but the display state reads 0 until the update
        // packet's tag is applied.
        assertEquals(List.of(true, false, 0), List.of(loaded.isActive(), loaded.isSkipNight(), loaded.getDisplayState()));
        loaded.onDataPacket(null, ((ClientboundBlockEntityDataPacket) be.getUpdatePacket()).tag());
        assertEquals(STATE_RUNNING, loaded.getDisplayState());
    }

    @Test
    void handTurnsWhileRunningAndIsRedUnderABannerWhenPaused() {
        var be = place(overworld, 0, 0);
        assertTrue(BlockEntityRenderDispatcher.submit(be).buffers.isEmpty());
        be.toggleActive();
        for (int i = 0; i < 20; i++) {
            overworld.tick();
        }
        // A quarter turn: the quad's bottom edge runs straight down.
        var hand = BlockEntityRenderDispatcher.submit(be).buffers.values().iterator().next();
        // Twenty running ticks give the quarter turn, and the hand is drawn in 0x5AEBF5.
        assertEquals(-0.8f, hand.positions.get(1).y - hand.positions.get(0).y, 1e-4);
        assertEquals(0x5AEBF5, hand.colors.get(0));
        place(overworld, 16, 2);
        overworld.tick();
        overworld.tick();
        var paused = List.copyOf(BlockEntityRenderDispatcher.submit(be).buffers.values());
        // After a hold station joins and two ticks pass, two buffers are submitted, the first
        // coloured 0xE86A5C.
        assertEquals(List.of(2, 0xE86A5C), List.of(paused.size(), paused.get(0).colors.get(0)));
    }

    @Test
    void recipeFollowsEnableRecipe() throws Exception {
        assertEquals("[chronostation:chronostation]", RecipeManager.loadRecipes("chronostation").toString());
        Config.ENABLE_RECIPE.set(false);
        // With ENABLE_RECIPE on the station's recipe loads, and with it off the condition drops
        // it.
        assertEquals(List.of(), RecipeManager.loadRecipes("chronostation"));
    }
}
