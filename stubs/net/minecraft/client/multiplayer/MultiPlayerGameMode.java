// Stand-in.
package net.minecraft.client.multiplayer;
public record MultiPlayerGameMode(net.minecraft.server.level.ServerPlayer serverPlayer) {
    /**
     * Calls the server menu directly instead of sending a packet.
     */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        var menu = serverPlayer.containerMenu;
        if (menu != null && menu.containerId == containerId && menu.stillValid(serverPlayer)) {
            menu.clickMenuButton(serverPlayer, buttonId);
        }
    }
}
