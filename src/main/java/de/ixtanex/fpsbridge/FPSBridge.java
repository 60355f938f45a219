/*
 * Registers a /fpsshop command that opens the spawner shop menu for the player who runs it. The
 * constructor adds the command listener to the global NeoForge event bus. The command then opens
 * an anonymous MenuProvider with a fixed title, whose menu is a new FPSShopMenu tied to the
 * caller's inventory.
 */
package de.ixtanex.fpsbridge;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod(FPSBridge.MOD_ID)
public final class FPSBridge {
    public static final String MOD_ID = "fps_mmoecon_bridge";

    public FPSBridge(IEventBus bus) {
        NeoForge.EVENT_BUS.addListener(FPSBridge::registerCommands);
    }

    private static void registerCommands(RegisterCommandsEvent event) {
        // getPlayerOrException throws when the source is not a player, so the command only opens a
        // menu for players, and a successful run returns 1.
        event.getDispatcher().register(Commands.literal("fpsshop").executes(context -> {
            context.getSource().getPlayerOrException().openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    return Component.literal("§bFPS §8| §6Spawner Shop");
                }

                @Override
                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                    return new FPSShopMenu(id, inventory);
                }
            });
            return 1;
        }));
    }
}
