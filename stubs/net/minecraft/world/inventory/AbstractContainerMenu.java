// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType type, int id) {}

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    /**
     * Empty; Minecraft syncs changed slots.
     */
    public void broadcastChanges() {}

    public void clicked(int slotId, int button, ClickType type, Player player) {
        // Ignores button and non-PICKUP clicks and swaps whole stacks; Minecraft also splits and
        // merges.
        if (type != ClickType.PICKUP || slotId < 0 || slotId >= slots.size()) return;
        Slot slot = slots.get(slotId);
        ItemStack taken = slot.getItem();
        if (slot.mayPickup(player) && slot.mayPlace(carried)) {
            slot.set(carried);
            carried = taken;
        }
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) {
        return true;
    }
}
