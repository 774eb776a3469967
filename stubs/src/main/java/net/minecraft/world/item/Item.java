// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    final int maxDamage;

    public Item(Properties properties) { this.maxDamage = properties.durability; }

    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) { return false; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {
    }

    public String m_5524_() {
        for (Map.Entry<ResourceLocation, Item> entry : ForgeRegistries.ITEMS.entrySet()) {
            if (entry.getValue() == this) {
                return "item." + entry.getKey().namespace() + "." + entry.getKey().path();
            }
        }
        return null;
    }

    public static class Properties {
        private int durability;

        /**
         * Ignores the size; Minecraft stores it and throws if durability is already set.
         */
        public Properties m_41487_(int maxStackSize) {
            return this;
        }

        public Properties m_41503_(int durability) {
            this.durability = durability;
            return this;
        }

        /**
         * Fire resistance is ignored here.
         */
        public Properties m_41486_() {
            return this;
        }

        /**
         * Rarity is ignored here.
         */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}
