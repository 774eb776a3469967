// Stand-in for the raid library's target goal that helps its own faction.
package com.jerotes.jerotes.goal;

import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class JerotesHelpSameFactionGoal<T extends LivingEntity> extends Goal {
    public JerotesHelpSameFactionGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach, Predicate<LivingEntity> targetCondition) {
    }
}
