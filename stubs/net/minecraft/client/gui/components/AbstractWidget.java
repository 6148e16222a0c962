// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
public abstract class AbstractWidget {
    private final int x, y;
    protected int width, height;
    public final Component message;
    private boolean isHovered;
    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }
    public int getX() { return x; }
    public int getY() { return y; }
    public boolean isHovered() { return isHovered; }
    /**
     * The tooltip is dropped here, while Minecraft shows it on hover.
     */
    public void setTooltip(Tooltip tooltip) { }
    public final void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        isHovered = isMouseOver(mouseX, mouseY);
        extractWidgetRenderState(graphics, mouseX, mouseY, partialTick);
    }
    protected abstract void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);
    public boolean isMouseOver(double mouseX, double mouseY) {
        // Unlike Minecraft, this ignores whether the widget is active or visible.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
    public void onClick(MouseButtonEvent event, boolean doubleClick) { }
    protected abstract void updateWidgetNarration(NarrationElementOutput output);
    protected void defaultButtonNarrationText(NarrationElementOutput output) { output.add(message); }
}
