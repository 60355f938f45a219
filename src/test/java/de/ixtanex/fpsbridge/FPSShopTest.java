/*
 * Exercises the /fpsshop spawner shop through stubbed game classes: the static block posts one
 * command registration event into a shared dispatcher, and each test opens the shop as a player
 * whose system messages land in chat. Offer slots 10 to 14 hold coal to diamond in enum order, and
 * buy left-clicks slot 12, the iron offer. Balances count hundredths, so 3,500,000 pays exactly
 * the $35,000 iron price. FpsConfig is static, so open resets every type to 20 per hour and
 * enabled; each test's new player has a fresh random UUID and balance.
 */
package de.ixtanex.fpsbridge;

import static com.casp3rnz.mmoecon.PlayerBalanceManager.*;
import static de.nicofrit.fps.SpawnerItems.createRegular;
import static de.nicofrit.fps.SpawnerType.*;
import static net.minecraft.world.inventory.ClickType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import de.nicofrit.fps.*;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import org.junit.jupiter.api.*;

class FPSShopTest {
    static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    static {
        new FPSBridge(BusBuilder.builder().build());
        // The event is posted only after the bridge exists, so a listener the bridge registers can
        // add fpsshop; this runs once for the whole class.
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }
    final List<String> chat = new ArrayList<>();
    final ServerPlayer player = new ServerPlayer() {
        public void sendSystemMessage(Component message) {
            chat.add(message.getString());
        }
    };
    /**
     * This is the live inventory list, so writes here are what the shop sees, and Collections.fill
     * puts one shared stack in all 36 slots.
     */
    final List<ItemStack> items = player.getInventory().items;
    AbstractContainerMenu menu;

    @BeforeEach
    void open() throws CommandSyntaxException {
        for (SpawnerType type : SpawnerType.values()) FpsConfig.set(type, 20, true);
        assertEquals(1, DISPATCHER.execute("fpsshop", new CommandSourceStack(player)));
        menu = player.containerMenu;
    }

    long buy(long balance) {
        setBalance(player.getUUID(), balance);
        menu.clicked(12, 0, PICKUP, player);
        return getBalance(player.getUUID());
    }

    List<String> lore(int slot) {
        return menu.slots.get(slot).getItem().get(DataComponents.LORE).lines().stream().map(Component::getString).toList();
    }

    @Test
    void commandOpensShopForPlayersOnly() {
        assertInstanceOf(FPSShopMenu.class, menu);
        assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute("fpsshop", new CommandSourceStack(null)));
    }

    @Test
    void offersFollowConfig() {
        String[] prices = {"10,000", "25,000", "35,000", "50,000", "100,000"};
        for (int i = 0; i < 5; i++)
            assertEquals(List.of("§7Production: §a20/h", "§7Price: §6$" + prices[i], "§eClick to buy one"),
                    lore(10 + i).subList(0, 3));
        ItemStack coal = menu.slots.get(10).getItem();
        FpsConfig.set(GOLD, 40, false);
        menu.broadcastChanges();
        assertEquals("§7Production: §a40/h §cDisabled by server", lore(13).get(0) + " " + lore(13).get(2));
        // Unchanged offers keep the identical stack object after broadcastChanges, while gold's
        // lines follow the new rate and the disabled flag.
        assertSame(coal, menu.slots.get(10).getItem());
    }

    @Test
    void clickBuysOneSpawner() {
        assertEquals(0, buy(3_500_000));
        assertEquals(List.of("§aPurchased 1 iron spawner for $35,000."), chat);
        assertTrue(ItemStack.isSameItemSameComponents(createRegular(IRON, 1), items.get(0)));
        setBalance(player.getUUID(), 3_500_000);
        // Button 1 also buys one and merges it into the stack in inventory slot 0.
        menu.clicked(12, 1, PICKUP, player);
        assertEquals(2, items.get(0).getCount());
    }

    @Test
    void refusalsChangeNothing() {
        FpsConfig.set(IRON, 20, false);
        buy(9_000_000);
        FpsConfig.set(IRON, 20, true);
        buy(3_499_999);
        Collections.fill(items, createRegular(COAL, 1));
        buy(3_500_000);
        // A 64 stack counts as full even though Inventory reports 99, so the item's own limit
        // applies, and the balance stays untouched.
        items.set(5, createRegular(IRON, 64));
        assertEquals(3_500_000, buy(3_500_000));
        assertEquals(64, items.get(5).getCount());
        assertEquals(List.of("§cThis spawner type is disabled.", "§cNot enough money. Price: $35,000",
                "§cYour inventory is full.", "§cYour inventory is full."), chat);
    }

    @Test
    void menuGuardsItsSlots() {
        ServerPlayer other = new ServerPlayer();
        setBalance(other.getUUID(), 3_500_000);
        // Slots outside 10 to 14, button 2, QUICK_MOVE and another player's click are all expected
        // to buy nothing and send nothing.
        menu.clicked(12, 0, PICKUP, other);
        menu.clicked(0, 0, PICKUP, player);
        menu.clicked(15, 0, PICKUP, player);
        menu.clicked(12, 2, PICKUP, player);
        menu.clicked(12, 0, QUICK_MOVE, player);
        Slot offer = menu.slots.get(12);
        assertFalse(offer.mayPlace(offer.getItem()) || offer.mayPickup(player) || menu.canTakeItemForPickAll(offer.getItem(), offer));
        items.set(0, createRegular(COAL, 1));
        // Menu slot 54 is inventory index 0, so the player's own slots stay usable; the click
        // lifts the coal onto the carried stack.
        menu.clicked(54, 0, PICKUP, player);
        assertTrue(items.get(0).isEmpty());
        // A dead player's purchase must fail silently, leaving inventory and chat empty.
        player.kill();
        buy(3_500_000);
        assertTrue(items.stream().allMatch(ItemStack::isEmpty) && chat.isEmpty());
        assertEquals(3_500_000, getBalance(other.getUUID()));
    }
}
