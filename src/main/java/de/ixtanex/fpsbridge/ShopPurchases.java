/*
 * Prices each spawner type and carries out a single purchase against the player's balance and main
 * inventory. buy checks, in order, that the type is enabled, that the funds cover the cost, and
 * that a slot can take one spawner. Only then does it deduct the money and add the item, so every
 * failure leaves both balance and inventory unchanged.
 */
package de.ixtanex.fpsbridge;

import com.casp3rnz.mmoecon.PlayerBalanceManager;

import de.nicofrit.fps.FpsConfig;
import de.nicofrit.fps.SpawnerItems;
import de.nicofrit.fps.SpawnerType;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

final class ShopPurchases {
    enum Result { PURCHASED, DISABLED, INSUFFICIENT_FUNDS, INVENTORY_FULL }

    private ShopPurchases() {}

    static int price(SpawnerType type) {
        return switch (type) {
            case COAL -> 10_000;
            case COPPER -> 25_000;
            case IRON -> 35_000;
            case GOLD -> 50_000;
            case DIAMOND -> 100_000;
        };
    }

    static String priceText(SpawnerType type) {
        // Uses US digit grouping, so 35000 becomes "35,000".
        return String.format(Locale.US, "%,d", price(type));
    }

    static Result buy(UUID playerId, Inventory inventory, SpawnerType type) {
        if (!FpsConfig.isEnabled(type)) return Result.DISABLED;

        // Prices are in whole currency units; the balance is kept in hundredths.
        long cost = price(type) * 100L;
        // For example, IRON at 35,000 means 3,500,000 hundredths are checked here and subtracted
        // later.
        if (!PlayerBalanceManager.hasFunds(playerId, cost)) return Result.INSUFFICIENT_FUNDS;

        ItemStack offer = SpawnerItems.createRegular(type, 1);
        int targetSlot = -1;
        // The scan runs in index order and picks the first slot that is either empty or holds a
        // matching spawner below its stack cap, whichever comes first.
        for (int i = 0; i < inventory.items.size(); i++) {
            ItemStack stack = inventory.items.get(i);
            if (stack.isEmpty()) {
                targetSlot = i;
                break;
            }
            int cap = Math.min(inventory.getMaxStackSize(), stack.getMaxStackSize());
            if (ItemStack.isSameItemSameComponents(stack, offer) && stack.getCount() < cap) {
                targetSlot = i;
                break;
            }
        }
        if (targetSlot < 0) return Result.INVENTORY_FULL;

        PlayerBalanceManager.subtractBalance(playerId, cost);
        ItemStack existing = inventory.getItem(targetSlot);
        if (existing.isEmpty()) inventory.setItem(targetSlot, offer);
        else existing.grow(1);
        inventory.setChanged();
        return Result.PURCHASED;
    }
}
