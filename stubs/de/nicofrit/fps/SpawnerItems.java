// Stand-in for the ore spawner mod's SpawnerItems: one item id per spawner type.
package de.nicofrit.fps;

import net.minecraft.world.item.ItemStack;

public class SpawnerItems {
    public static ItemStack createRegular(SpawnerType type, int count) {
        return new ItemStack(type.id + "_spawner", count);
    }
}
