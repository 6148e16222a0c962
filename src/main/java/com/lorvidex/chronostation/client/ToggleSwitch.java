package com.lorvidex.chronostation.client;

import java.util.function.BooleanSupplier;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.Util;

/**
 * Chunky iOS-style toggle switch. The track is a pill whose fill colour
 * interpolates between {@code offColor} and {@code onColor} as the knob slides end to end, so the
 * transition reads as a smooth colour change rather than a jump.
 */
public class ToggleSwitch extends AbstractWidget {

    private static final int KNOB_NORMAL = 0xFFE4E7F0;
    private static final int KNOB_HOVER = 0xFFFFFFFF;
    private static final int KNOB_SHADOW = 0x66000000;
    private static final float TRACK_OUTLINE_FACTOR = 0.6f; // outline is the track at 60% brightness

    private final BooleanSupplier state;
    private final Runnable onToggle;
    private final int offColor;
    private final int onColor;

    private float anim = -1f;
    private long lastRenderMs;

    public ToggleSwitch(int x, int y, int w, int h, Component label, BooleanSupplier state,
            Runnable onToggle, int offColor, int onColor) {
        super(x, y, w, h, label);
        this.state = state;
        this.onToggle = onToggle;
        this.offColor = offColor;
        this.onColor = onColor;
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor g, int mx, int my, float pt) {
        boolean on = state.getAsBoolean();
        float target = on ? 1f : 0f;
        long now = Util.getMillis();
        if (anim < 0f) {
            anim = target;
        } else {
            float dt = (now - lastRenderMs) / 1000f;
            anim += (target - anim) * Mth.clamp(dt * 12f, 0f, 1f);
        }
        lastRenderMs = now;

        int x = getX();
        int y = getY();
        int w = width;
        int h = height;
        int r = h / 2;

        int track = GuiShapes.lerpColor(offColor, onColor, anim);
        int outline = GuiShapes.scaleRgb(track, TRACK_OUTLINE_FACTOR);

        // Pill track: a slightly larger darker pill behind a 1px-inset lighter fill.
        GuiShapes.fillPill(g, x, y, w, h, outline);
        GuiShapes.fillPill(g, x + 1, y + 1, w - 2, h - 2, track);

        // Knob: drop shadow then a bright disc, sliding between the ends of the track.
        int travel = w - 2 * r;
        int kcx = x + r + Math.round(anim * travel);
        int kcy = y + r;
        int kr = r - 2;
        GuiShapes.fillCircle(g, kcx, kcy + 1, kr, KNOB_SHADOW);
        GuiShapes.fillCircle(g, kcx, kcy, kr, isHovered() ? KNOB_HOVER : KNOB_NORMAL);
    }

    @Override
    public void onClick(MouseButtonEvent event, boolean doubleClick) {
        onToggle.run();
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput out) {
        defaultButtonNarrationText(out);
    }
}
