// Stand-in.
package net.minecraft.client.gui.narration;
public interface NarrationElementOutput {
    /**
     * Takes only the text, while Minecraft's add also takes a narration type.
     */
    void add(net.minecraft.network.chat.Component text);
}
