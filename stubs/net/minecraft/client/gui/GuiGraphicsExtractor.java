// Stand-in.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
    public final BufferedImage image = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
    public final List<String> texts = new ArrayList<>();
    private final java.awt.Graphics2D graphics = image.createGraphics();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(4);
    public Matrix3x2fStack pose() { return pose; }
    public void fill(int x1, int y1, int x2, int y2, int color) {
        Vector2f at = pose.transformPosition(new Vector2f(x1, y1));
        graphics.setColor(new Color(color, true));
        graphics.fillRect((int) at.x, (int) at.y, x2 - x1, y2 - y1);
    }
    public void text(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        texts.add(text.getString());
        Vector2f at = pose.transformPosition(new Vector2f(x, y + 8));
        graphics.setColor(new Color(color, true));
        graphics.drawString(text.getString(), at.x, at.y);
    }
}
