// Stand-in.
package net.minecraft.client.gui;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.*;
import net.minecraft.network.chat.Component;
public class GuiGraphicsExtractor {
    public final BufferedImage image = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
    public final List<String> texts = new ArrayList<>();
    private final java.awt.Graphics2D graphics = image.createGraphics();
    public void translate(int x, int y) { graphics.translate(x, y); }
    public void fill(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }
    public void text(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        texts.add(text.getString());
        graphics.setColor(new Color(color, true));
        // Ignores font and dropShadow, which Minecraft uses to pick glyphs and draw a shadow.
        graphics.drawString(text.getString(), x, y + 8);
    }
}
