// Stand-in for Minecraft's loot table.
package net.minecraft.world.level.storage.loot;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    public LootParams rolledWith;
    private final List<ItemStack> items;

    public LootTable(ItemStack... items) { this.items = List.of(items); }

    /**
     * Emits every stack in order and ignores the seed.
     */
    public void m_287276_(LootParams params, long seed, Consumer<ItemStack> output) {
        rolledWith = params;
        items.forEach(output);
    }
}
