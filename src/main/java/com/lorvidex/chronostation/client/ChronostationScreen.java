/*
 * Draws the menu's panel with two cards, power and mode, each with a toggle switch, plus a status
 * line at the bottom. Toggles read their state from the menu and, on click, send a button id for
 * the open container. The screen keeps no state of its own. Every frame it draws the panel before
 * the superclass content, then draws the labels using the menu's current flags.
 */
package com.lorvidex.chronostation.client;

import com.lorvidex.chronostation.menu.ChronostationMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ChronostationScreen extends AbstractContainerScreen<ChronostationMenu> {

    private static final int PANEL_BORDER = 0xFF11131C;
    private static final int PANEL_BG = 0xFF232838;
    private static final int PANEL_HIGHLIGHT = 0xFF323950;
    private static final int CARD_BG = 0xFF2C3245;
    private static final int CARD_HIGHLIGHT = 0xFF3A4159;
    private static final int DIVIDER = 0xFF31374C;
    private static final int TITLE_COLOR = 0xFF8DE9FF;
    private static final int LABEL_COLOR = 0xFFE7EAF2;
    private static final int MUTED_COLOR = 0xFF98A1BD;
    private static final int POWER_OFF = 0xFF565C70;
    private static final int POWER_ON = 0xFF2D7DF0;
    private static final int MODE_NIGHT = 0xFF5663E0;
    private static final int MODE_DAY = 0xFFE8B23A;
    private static final int VALUE_ON = 0xFF5BD27A;
    private static final int WARN_COLOR = 0xFFE86A5C;

    private static final int PAD = 8;
    private static final int CARD_H = 30;
    private static final int CARD_GAP = 6;
    private static final int ROW1_Y = 26;
    /**
     * Row 2 starts at 26 + 30 + 6 = 62, and the status line sits at 100 inside the 116-pixel-tall
     * panel.
     */
    private static final int ROW2_Y = ROW1_Y + CARD_H + CARD_GAP;
    private static final int STATUS_Y = 100;
    private static final int IMAGE_W = 176;
    private static final int IMAGE_H = 116;
    private static final int TOGGLE_W = 26;
    private static final int TOGGLE_H = 14;

    public ChronostationScreen(ChronostationMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, IMAGE_W, IMAGE_H);
    }

    @Override
    protected void init() {
        super.init();
        titleLabelX = 8;
        titleLabelY = 8;

        // With a width of 176, the toggles sit at leftPos + 134 and end 8 pixels inside the card's
        // right edge at 168. The power toggle is centered in its card at topPos + 26 + 8 = topPos
        // + 34.
        int toggleX = leftPos + imageWidth - PAD - 8 - TOGGLE_W;
        int powerToggleY = topPos + ROW1_Y + (CARD_H - TOGGLE_H) / 2;
        int modeToggleY = topPos + ROW2_Y + (CARD_H - TOGGLE_H) / 2;

        // Button ids: 0 toggles power, 1 toggles the mode
        ToggleSwitch powerToggle = new ToggleSwitch(toggleX, powerToggleY, TOGGLE_W, TOGGLE_H,
                Component.translatable("gui.chronostation.power"),
                menu::isActive,
                () -> press(0),
                POWER_OFF, POWER_ON);
        powerToggle.setTooltip(Tooltip.create(Component.translatable("gui.chronostation.tooltip.power")));

        ToggleSwitch modeToggle = new ToggleSwitch(toggleX, modeToggleY, TOGGLE_W, TOGGLE_H,
                Component.translatable("gui.chronostation.mode"),
                menu::isSkipNight,
                () -> press(1),
                MODE_NIGHT, MODE_DAY);
        modeToggle.setTooltip(Tooltip.create(Component.translatable("gui.chronostation.tooltip.mode")));

        addRenderableWidget(powerToggle);
        addRenderableWidget(modeToggle);
    }

    /**
     * Sends nothing unless both the client and its game mode are present.
     */
    private void press(int buttonId) {
        if (minecraft != null && minecraft.gameMode != null) {
            minecraft.gameMode.handleInventoryButtonClick(menu.containerId, buttonId);
        }
    }

    @Override
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // The panel goes first so the superclass's widgets and labels are drawn over it.
        drawPanel(graphics);
        super.extractContents(graphics, mouseX, mouseY, partialTick);
    }

    private void drawPanel(GuiGraphicsExtractor graphics) {
        int x = leftPos;
        int y = topPos;
        int w = imageWidth;
        int h = imageHeight;

        // A 1-pixel border comes from drawing the inner rectangle inset by 1 pixel over the outer
        // one. A 1-pixel highlight line follows, and a divider sits under the title at y + 20.
        GuiShapes.fillRoundedRect(graphics, x, y, w, h, 5, PANEL_BORDER);
        GuiShapes.fillRoundedRect(graphics, x + 1, y + 1, w - 2, h - 2, 4, PANEL_BG);
        GuiShapes.fillRoundedRect(graphics, x + 1, y + 1, w - 2, 1, 0, PANEL_HIGHLIGHT);
        graphics.fill(x + PAD, y + 20, x + w - PAD, y + 21, DIVIDER);

        boolean active = menu.isActive();
        boolean skipNight = menu.isSkipNight();
        // The mode card uses the day color when skipping the night and the night color otherwise,
        // which matches the value text below.
        drawCard(graphics, x + PAD, y + ROW1_Y, w - PAD * 2, CARD_H, active ? POWER_ON : POWER_OFF);
        drawCard(graphics, x + PAD, y + ROW2_Y, w - PAD * 2, CARD_H, skipNight ? MODE_DAY : MODE_NIGHT);
    }

    private void drawCard(GuiGraphicsExtractor graphics, int x, int y, int w, int h, int accent) {
        GuiShapes.fillRoundedRect(graphics, x, y, w, h, 3, CARD_BG);
        GuiShapes.fillRoundedRect(graphics, x + 1, y + 1, w - 2, 1, 0, CARD_HIGHLIGHT);
        // A 3-pixel accent bar on the card's left edge. Text starts at PAD + 9 to clear it.
        GuiShapes.fillRoundedRect(graphics, x, y, 3, h, 1, accent);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        // Label coordinates are relative to the panel, so the title is centered on imageWidth. For
        // example, an 80-pixel title starts at x = 48.
        int titleX = (imageWidth - font.width(title)) / 2;
        graphics.text(font, title, titleX, titleLabelY, TITLE_COLOR, false);

        boolean active = menu.isActive();
        boolean skipNight = menu.isSkipNight();
        int textX = PAD + 9;

        graphics.text(font, Component.translatable("gui.chronostation.power"), textX, ROW1_Y + 6, LABEL_COLOR, false);
        Component powerValue = Component.translatable(active ? "gui.chronostation.power.on" : "gui.chronostation.power.off");
        graphics.text(font, powerValue, textX, ROW1_Y + 6 + 11, active ? VALUE_ON : MUTED_COLOR, false);

        graphics.text(font, Component.translatable("gui.chronostation.mode"), textX, ROW2_Y + 6, LABEL_COLOR, false);
        Component modeValue = Component.translatable(skipNight ? "gui.chronostation.mode.skip_night" : "gui.chronostation.mode.skip_day");
        graphics.text(font, modeValue, textX, ROW2_Y + 6 + 11, skipNight ? MODE_DAY : MODE_NIGHT, false);

        Component status;
        int statusColor;
        // Paused takes priority. Otherwise the status reads running or idle from the active flag
        // alone.
        if (menu.isPaused()) {
            status = Component.translatable("gui.chronostation.status.paused");
            statusColor = WARN_COLOR;
        } else {
            status = Component.translatable(active ? "gui.chronostation.status.running" : "gui.chronostation.status.idle");
            statusColor = MUTED_COLOR;
        }
        int statusX = (imageWidth - font.width(status)) / 2;
        graphics.text(font, status, statusX, STATUS_Y, statusColor, false);
    }
}
