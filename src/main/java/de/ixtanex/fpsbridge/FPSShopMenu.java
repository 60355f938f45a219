/*
 * A chest-style menu that shows five spawner offers and sells one for each valid click. The shop
 * container fills menu slots 0 to 26, followed by the player's main inventory and then the hotbar.
 * Offers sit in shop slots 10 to 14 in TYPES order. They are rebuilt whenever the configured
 * hourly rate or enabled flag changes, which is checked on every change broadcast. A click on an
 * offer goes to ShopPurchases.buy, and the result is sent to the player as a chat message.
 */
package de.ixtanex.fpsbridge;

import de.nicofrit.fps.FpsConfig;
import de.nicofrit.fps.SpawnerItems;
import de.nicofrit.fps.SpawnerType;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemLore;

public final class FPSShopMenu extends AbstractContainerMenu {
    private static final int SHOP_SLOTS = 27;
    private static final List<SpawnerType> TYPES =
            List.of(SpawnerType.COAL, SpawnerType.COPPER, SpawnerType.IRON, SpawnerType.GOLD, SpawnerType.DIAMOND);

    private final SimpleContainer shop = new SimpleContainer(SHOP_SLOTS);
    private final Player owner;
    /**
     * These hold the last rate and flag written into each offer slot, indexed like TYPES. Starting
     * at -1 makes the first refreshOffers call write every slot, unless a configured rate is
     * itself -1.
     */
    private final int[] rates = {-1, -1, -1, -1, -1};
    private final boolean[] enabled = new boolean[5];

    public FPSShopMenu(int id, Inventory inventory) {
        super(MenuType.GENERIC_9x3, id);
        owner = inventory.player;
        refreshOffers();

        for (int i = 0; i < SHOP_SLOTS; i++) {
            // Shop slots are laid out nine per row, so slot 10 lands at x 8 + 1*18 = 26 and y 18 +
            // 1*18 = 36. Placing and taking are refused, so the offers can only be bought through
            // clicked.
            addSlot(new Slot(shop, i, 8 + i % 9 * 18, 18 + i / 9 * 18) {
                @Override
                public boolean mayPlace(ItemStack stack) {
                    return false;
                }

                @Override
                public boolean mayPickup(Player player) {
                    return false;
                }
            });
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Inventory indices 9 to 35 become menu slots 27 to 53. The hotbar, at indices 0
                // to 8, follows as menu slots 54 to 62.
                addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 86 + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(inventory, column, 8 + column * 18, 144));
        }
    }

    private void refreshOffers() {
        for (int i = 0; i < TYPES.size(); i++) {
            SpawnerType type = TYPES.get(i);
            int hourly = FpsConfig.hourly(type);
            boolean isEnabled = FpsConfig.isEnabled(type);
            // A slot is rewritten only when its rate or flag has changed, so unchanged offers keep
            // the same stack between syncs.
            if (rates[i] != hourly || enabled[i] != isEnabled) {
                rates[i] = hourly;
                enabled[i] = isEnabled;
                shop.setItem(10 + i, offer(type));
            }
        }
    }

    static ItemStack offer(SpawnerType type) {
        ItemStack stack = SpawnerItems.createRegular(type, 1);
        stack.set(DataComponents.LORE, new ItemLore(List.of(
                Component.literal("§7Production: §a" + FpsConfig.hourly(type) + "/h"),
                Component.literal("§7Price: §6$" + ShopPurchases.priceText(type)),
                Component.literal(FpsConfig.isEnabled(type) ? "§eClick to buy one" : "§cDisabled by server"),
                Component.literal("§8Fenwick Ore Production Spawners"))));
        return stack;
    }

    @Override
    public void broadcastChanges() {
        // Refreshing before the sync lets config changes reach a menu that is already open.
        refreshOffers();
        super.broadcastChanges();
    }

    @Override
    public void clicked(int slotId, int button, ClickType type, Player player) {
        if (!stillValid(player)) return;
        // Clicks outside the shop, including negative ids, get the default handling, except
        // shift-clicks, which are ignored.
        if (slotId < 0 || slotId >= SHOP_SLOTS) {
            if (type != ClickType.QUICK_MOVE) super.clicked(slotId, button, type, player);
            return;
        }
        // A purchase happens only for a plain left or right click (button 0 or 1) on slots 10 to
        // 14 by a server player. Any other shop click does nothing.
        if (slotId < 10 || slotId >= 10 + TYPES.size() || type != ClickType.PICKUP
                || button != 0 && button != 1 || !(player instanceof ServerPlayer serverPlayer)) {
            return;
        }
        SpawnerType spawnerType = TYPES.get(slotId - 10);
        ShopPurchases.Result result = ShopPurchases.buy(player.getUUID(), player.getInventory(), spawnerType);
        String message = switch (result) {
            case PURCHASED -> "§aPurchased 1 " + spawnerType.id + " spawner for $"
                    + ShopPurchases.priceText(spawnerType) + ".";
            case DISABLED -> "§cThis spawner type is disabled.";
            case INSUFFICIENT_FUNDS -> "§cNot enough money. Price: $" + ShopPurchases.priceText(spawnerType);
            case INVENTORY_FULL -> "§cYour inventory is full.";
        };
        serverPlayer.sendSystemMessage(Component.literal(message));
        // Broadcasting right away sends the changed inventory and any refreshed offer to the
        // client.
        broadcastChanges();
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // Only the player who opened the menu may use it, and only while alive. clicked checks
        // this first.
        return player == owner && player.isAlive();
    }

    @Override
    public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) {
        // Stops double-click collecting from pulling items out of the shop slots.
        return slot.container != shop;
    }
}
