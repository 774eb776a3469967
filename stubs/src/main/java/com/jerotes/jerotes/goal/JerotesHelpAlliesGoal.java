// Stand-in for the raid library's target goal that helps its allies.
package com.jerotes.jerotes.goal;

import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class JerotesHelpAlliesGoal<T extends LivingEntity> extends Goal {
    public JerotesHelpAlliesGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach, Predicate<LivingEntity> targetCondition) {
    }
}
