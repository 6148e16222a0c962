// Stand-in.
package net.minecraft.client.gui.screens.inventory;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected final Component title;
    protected final int imageWidth, imageHeight;
    /**
     * titleLabelX and titleLabelY start at 0 here, while Minecraft's constructor sets them to 8
     * and 6.
     */
    protected int leftPos, topPos, titleLabelX, titleLabelY;
    protected Minecraft minecraft;
    protected Font font;
    public final List<AbstractWidget> children = new ArrayList<>();
    protected AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
        this.menu = menu;
        this.title = title;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        font = minecraft.font;
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
        children.clear();
        init();
    }
    protected void init() { }
    protected void addRenderableWidget(AbstractWidget widget) { children.add(widget); }
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        children.forEach(widget -> widget.extractRenderState(graphics, mouseX, mouseY, partialTick));
        graphics.translate(leftPos, topPos);
        extractLabels(graphics, mouseX - leftPos, mouseY - topPos);
        graphics.translate(-leftPos, -topPos);
    }
    protected abstract void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY);
    public void mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // Every widget under the pointer is clicked here, while Minecraft stops at the first one
        // that handles the click.
        children.stream().filter(widget -> widget.isMouseOver(event.x(), event.y())).forEach(widget -> widget.onClick(event, doubleClick));
    }
}
