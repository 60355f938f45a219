// Stand-in for the ore spawner mod's SpawnerItems.
package de.nicofrit.fps;

import net.minecraft.world.item.ItemStack;

public class SpawnerItems {
    public static ItemStack createRegular(SpawnerType type, int count) {
        return new ItemStack(type.id + "_spawner", count);
    }
}
