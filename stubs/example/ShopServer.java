// Does the server's part: loads the mod and runs one player's input.
package example;

import com.casp3rnz.mmoecon.PlayerBalanceManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import de.ixtanex.fpsbridge.FPSBridge;
import de.nicofrit.fps.FpsConfig;
import de.nicofrit.fps.SpawnerType;

import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class ShopServer {
    public static void main(String[] args) {
        new FPSBridge(BusBuilder.builder().build());
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        ServerPlayer player = new ServerPlayer();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] word = in.nextLine().split(" +");
            try {
                switch (word[0]) {
                    case "console" -> dispatcher.execute(word[1].substring(1), new CommandSourceStack(null));
                    case "click" -> player.containerMenu.clicked(Integer.parseInt(word[1]),
                            Integer.parseInt(word[2]), ClickType.valueOf(word[3]), player);
                    case "balance" -> PlayerBalanceManager.setBalance(player.getUUID(), Long.parseLong(word[1]));
                    case "config" -> FpsConfig.set(SpawnerType.valueOf(word[1]), Integer.parseInt(word[2]),
                            Boolean.parseBoolean(word[3]));
                    default -> dispatcher.execute(word[0].substring(1), new CommandSourceStack(player));
                }
            } catch (CommandSyntaxException e) {
                System.out.println("[error] " + e.getMessage());
            }
            var menu = player.containerMenu;
            if (menu == null) continue;
            menu.broadcastChanges();
            for (int i = 0; i < menu.slots.size(); i++) {
                var stack = menu.slots.get(i).getItem();
                if (stack.isEmpty()) continue;
                var lore = stack.get(DataComponents.LORE);
                String lines = lore == null ? "" : " " + lore.lines().stream().map(Component::getString).toList();
                System.out.println(i + ": " + stack + lines);
            }
            System.out.println("balance: " + PlayerBalanceManager.getBalance(player.getUUID()));
        }
    }
}
