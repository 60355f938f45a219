// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ItemLore;

public class DataComponents {
    public static final DataComponentType<ItemLore> LORE = new DataComponentType<>();
}
