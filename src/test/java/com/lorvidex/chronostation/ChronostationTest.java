package com.lorvidex.chronostation;

import static org.junit.jupiter.api.Assertions.*;

import com.lorvidex.chronostation.block.ChronostationBlock;
import com.lorvidex.chronostation.blockentity.*;
import com.lorvidex.chronostation.client.*;
import com.lorvidex.chronostation.config.Config;
import com.lorvidex.chronostation.menu.ChronostationMenu;
import com.lorvidex.chronostation.registry.*;
import com.mojang.blaze3d.vertex.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.*;

class ChronostationTest {

    private static final Identifier ID = Identifier.parse("chronostation:chronostation");
    private final ServerLevel overworld = new ServerLevel(Level.OVERWORLD);
    private final ServerPlayer player = new ServerPlayer(overworld);
    private final Minecraft minecraft = new Minecraft(player);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ChronostationMod.class, ChronostationClient.class);
    }

    @BeforeEach
    void reset() {
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
        Config.ENABLED.set(true);
        Config.ENABLE_RECIPE.set(true);
    }

    private ChronostationBlockEntity place(ServerLevel level, int x, int toggles) {
        player.setServerLevel(level);
        ModItems.CHRONOSTATION.get().place(new BlockPlaceContext(level, player, new BlockPos(x, 64, 0)));
        ChronostationBlockEntity be = (ChronostationBlockEntity) level.getBlockEntity(new BlockPos(x, 64, 0));
        if (toggles > 0) be.toggleActive();
        if (toggles > 1) be.toggleMode();
        return be;
    }

    private long tickFrom(long start) {
        Holder<net.minecraft.world.clock.WorldClock> clock = overworld.dimensionType().defaultClock().get();
        overworld.clockManager().setTotalTicks(clock, start);
        overworld.tick();
        return overworld.clockManager().getTotalTicks(clock);
    }

    private List<String> clickAndDraw(int widget) {
        var toggle = minecraft.screen.children.get(widget);
        minecraft.screen.mouseClicked(new MouseButtonEvent(toggle.getX() + 1, toggle.getY() + 1, 0), false);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        minecraft.screen.extractContents(graphics, 0, 0, 0f);
        return graphics.texts;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<VertexConsumer> render(ChronostationBlockEntity be) {
        BlockEntityRenderer renderer = EntityRenderersEvent.PROVIDERS.get(be.getType()).create(null);
        var state = renderer.createRenderState();
        renderer.extractRenderState(be, state, 0f, Vec3.ZERO, null);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return List.copyOf(collector.buffers.values());
    }

    @Test
    void loadingRegistersEveryPart() {
        assertEquals(Rarity.EPIC, ModItems.CHRONOSTATION.get().properties.rarity);
        assertEquals(List.of(ModItems.CHRONOSTATION.get()), ModCreativeTabs.MAIN.get().getDisplayItems());
        assertSame(ModBlocks.CHRONOSTATION.get(), Registry.of(Registries.BLOCK).get(ID));
        assertNotNull(Registry.of(NeoForgeRegistries.Keys.CONDITION_CODECS).get(Identifier.parse("chronostation:recipe_enabled")));
        assertSame(Config.SPEC, ModLoader.CONTAINER.configs.get(0).spec());
    }

    @Test
    void placedStationFacesThePlayerUnlit() {
        player.facing = Direction.WEST;
        BlockState state = place(overworld, 0, 0).getBlockState();
        assertEquals(Direction.EAST, state.getValue(ChronostationBlock.FACING));
        assertEquals(0, state.getLightEmission());
    }

    @Test
    void panelOpensAndItsSwitchesToggleTheStation() {
        ChronostationBlockEntity be = place(overworld, 0, 0);
        be.getBlockState().useWithoutItem(overworld, player, new BlockHitResult(Vec3.ZERO, Direction.NORTH, be.getBlockPos(), false));
        assertInstanceOf(ChronostationMenu.class, player.containerMenu);
        assertEquals(List.of("Chronostation", "Power", "On", "Mode", "Skip night", "Running"), clickAndDraw(0));
        assertEquals(10, be.getBlockState().getLightEmission());
        assertEquals(List.of(0, 0), overworld.forcedChunks.iterator().next());
        assertEquals("Skip day", clickAndDraw(1).get(4));
        assertEquals("Off", clickAndDraw(0).get(2));
        assertFalse(be.getBlockState().getValue(ChronostationBlock.LIT));
        assertTrue(overworld.forcedChunks.isEmpty());
    }

    @Test
    void skipNightJumpsToNextMorningFrom11900() {
        place(overworld, 0, 1);
        overworld.raining = true;
        assertEquals(11_899, tickFrom(11_898));
        assertTrue(overworld.raining);
        assertEquals(24_000, tickFrom(11_899));
        assertFalse(overworld.raining);
        assertEquals(0, player.stats.get(Stats.CUSTOM.get(Stats.TIME_SINCE_REST)));
    }

    @Test
    void holdNightKeepsTheWindowAndNeverGoesBack() {
        place(overworld, 0, 2);
        assertEquals(14_000, tickFrom(9_000));
        assertEquals(21_999, tickFrom(21_998));
        assertEquals(38_000, tickFrom(22_499));
        assertEquals(14_000, tickFrom(-1_000));
    }

    @Test
    void stationsInDifferentModesPauseUntilOneStops() {
        ChronostationBlockEntity skip = place(overworld, 0, 1);
        ChronostationBlockEntity hold = place(overworld, 16, 2);
        overworld.tick();
        assertEquals(11_951, tickFrom(11_950));
        assertEquals(ChronostationBlockEntity.STATE_PAUSED, skip.getDisplayState());
        assertEquals(ChronostationBlockEntity.STATE_PAUSED, hold.getDisplayState());
        hold.toggleActive();
        assertEquals(24_000, tickFrom(11_950));
    }

    @Test
    void conflictNeedsBothModesInOneDimension() {
        ServerLevel end = new ServerLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse("test:end")));
        ChronostationRegistry.update(overworld, new BlockPos(0, 0, 0), true);
        ChronostationRegistry.update(overworld, new BlockPos(1, 0, 0), true);
        ChronostationRegistry.update(end, new BlockPos(0, 0, 0), false);
        assertFalse(ChronostationRegistry.hasConflict(overworld));
        ChronostationRegistry.update(overworld, new BlockPos(2, 0, 0), false);
        assertTrue(ChronostationRegistry.hasConflict(overworld));
        assertFalse(ChronostationRegistry.hasConflict(end));
    }

    @Test
    void disabledConfigOrFixedTimeIdles() {
        ChronostationBlockEntity nether = place(new ServerLevel(Level.NETHER), 0, 1);
        nether.getLevel().tick();
        assertEquals(ChronostationBlockEntity.STATE_IDLE, nether.getDisplayState());
        place(overworld, 0, 1);
        Config.ENABLED.set(false);
        assertEquals(11_951, tickFrom(11_950));
    }

    @Test
    void breakingReleasesTheChunkAndDropsOnlyToAPickaxe() {
        place(overworld, 0, 1);
        assertEquals(List.of(), player.destroyBlock(new BlockPos(0, 64, 0)));
        assertTrue(overworld.forcedChunks.isEmpty());
        place(overworld, 0, 1);
        Item.Properties pickaxe = new Item.Properties();
        pickaxe.mineableTag = "mineable/pickaxe";
        player.getInventory().selected = new ItemStack(new Item(pickaxe));
        assertEquals(List.of(ID), player.destroyBlock(new BlockPos(0, 64, 0)));
    }

    @Test
    void saveKeepsModesWhileTheUpdatePacketCarriesDisplay() {
        ChronostationBlockEntity be = place(overworld, 0, 2);
        overworld.tick();
        ChronostationBlockEntity loaded = new ChronostationBlockEntity(be.getBlockPos(), be.getBlockState());
        loaded.loadWithComponents(be.saveWithoutMetadata(null));
        assertEquals(List.of(true, false, 0), List.of(loaded.isActive(), loaded.isSkipNight(), loaded.getDisplayState()));
        loaded.onDataPacket(null, ((ClientboundBlockEntityDataPacket) be.getUpdatePacket()).tag());
        assertEquals(ChronostationBlockEntity.STATE_RUNNING, loaded.getDisplayState());
    }

    @Test
    void handTurnsWhileRunningAndTurnsRedWithABannerWhenPaused() {
        ChronostationBlockEntity be = place(overworld, 0, 0);
        assertTrue(render(be).isEmpty());
        be.toggleActive();
        for (int i = 0; i < 20; i++) {
            overworld.tick();
        }
        VertexConsumer hand = render(be).get(0);
        // A quarter turn: the quad's bottom edge runs straight down.
        assertEquals(-0.8f, hand.positions.get(1).y - hand.positions.get(0).y, 1e-4);
        assertEquals(0x5AEBF5, hand.colors.get(0));
        place(overworld, 16, 2);
        overworld.tick();
        overworld.tick();
        assertEquals(0xE86A5C, render(be).get(0).colors.get(0));
        assertEquals(2, render(be).size());
    }

    @Test
    void recipeFollowsEnableRecipe() throws Exception {
        assertEquals(List.of(ID), RecipeManager.loadRecipes("chronostation"));
        Config.ENABLE_RECIPE.set(false);
        assertEquals(List.of(), RecipeManager.loadRecipes("chronostation"));
    }

    @Test
    void serverStopClearsTheRegistry() {
        ChronostationRegistry.update(overworld, new BlockPos(0, 0, 0), true);
        ChronostationRegistry.update(overworld, new BlockPos(1, 0, 0), false);
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
        assertFalse(ChronostationRegistry.hasConflict(overworld));
    }

    @Test
    void menuIgnoresUnknownSlotsAndButtons() {
        ChronostationBlockEntity be = place(overworld, 0, 0);
        be.getContainerData().set(3, 1);
        assertEquals(0, be.getContainerData().get(3));
        assertFalse(new ChronostationMenu(1, player.getInventory(), be).clickMenuButton(player, 2));
        assertFalse(new ChronostationMenu(1, player.getInventory(), (ChronostationBlockEntity) null).clickMenuButton(player, 0));
    }
}
