// Stand-in.
package net.minecraft.client;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.server.level.ServerPlayer;
public class Minecraft {
    private static Minecraft instance;
    public final MultiPlayerGameMode gameMode;
    public final Font font = new Font();
    public AbstractContainerScreen<?> screen;
    public Minecraft(ServerPlayer player) { gameMode = new MultiPlayerGameMode(player); instance = this; }
    public static Minecraft getInstance() { return instance; }
    /**
     * The screen size is fixed at 427 by 240, unlike the game, which uses the window's scaled
     * size.
     */
    public void setScreen(AbstractContainerScreen<?> screen) { this.screen = screen; screen.init(this, 427, 240); }
    public GuiGraphicsExtractor renderFrame() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractContents(graphics, -1, -1, 0f);
        return graphics;
    }
}
