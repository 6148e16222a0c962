package com.lorvidex.chronostation.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Rounded shapes, drawn a pixel row at a time since the GUI fills only rectangles. */
public final class GuiShapes {

    private GuiShapes() {
    }

    public static void fillRoundedRect(GuiGraphicsExtractor g, int x, int y, int w, int h, int radius, int color) {
        int r = Math.min(radius, Math.min(w, h) / 2);
        for (int row = 0; row < h; row++) {
            // The row's distance from the corner circle's centre; 0 between the corners.
            double dy = row < r ? r - row - 0.5 : row >= h - r ? row - (h - r) + 0.5 : 0;
            int inset = dy == 0 ? 0 : (int) Math.round(r - Math.sqrt(r * r - dy * dy));
            g.fill(x + inset, y + row, x + w - inset, y + row + 1, color);
        }
    }

    public static void fillPill(GuiGraphicsExtractor g, int x, int y, int w, int h, int color) {
        fillRoundedRect(g, x, y, w, h, h / 2, color);
    }

    public static void fillCircle(GuiGraphicsExtractor g, int cx, int cy, int r, int color) {
        fillRoundedRect(g, cx - r, cy - r, 2 * r, 2 * r, r, color);
    }

    /** Blends two ARGB colours channel by channel. */
    public static int lerpColor(int from, int to, float t) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            result |= (a + Math.round((b - a) * t)) << shift;
        }
        return result;
    }

    /** Scales the RGB channels, capped at 255; alpha is kept. */
    public static int scaleRgb(int color, float factor) {
        int result = color & 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            int channel = Math.min(255, Math.round(((color >>> shift) & 0xFF) * factor));
            result |= channel << shift;
        }
        return result;
    }
}
