// Stand-in for the raid library's faction check.
package com.jerotes.jerotes.util;

import com.jerotes.jerotes.entity.Interface.FactionEntity;
import net.minecraft.world.entity.LivingEntity;

public class AttackFind {
    public static boolean SameFactionAvoidDamage(LivingEntity entity, LivingEntity other, boolean tamed) {
        return entity instanceof FactionEntity faction && other instanceof FactionEntity otherFaction
                && faction.getFactionTypeUntilTame().stream().anyMatch(otherFaction.getFactionTypeUntilTame()::contains);
    }
}
