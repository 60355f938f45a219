// Stand-in for Minecraft's ServerPlayer: prints titles and chat.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public void openMenu(MenuProvider provider) {
        // Fixed id 1; Minecraft closes the open menu and counts ids.
        containerMenu = provider.createMenu(1, getInventory(), this);
        System.out.println("[menu] " + provider.getDisplayName().getString());
    }

    public void sendSystemMessage(Component message) {
        System.out.println("[chat] " + message.getString());
    }
}
