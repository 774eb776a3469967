// Stand-in for the piglin raid mod's black gold stepper, taking its portal and discard countdown from the raider stand-in.
package com.jerotes.blackgoldalliance.entity.Animal;

import com.jerotes.blackgoldalliance.entity.Piglin.PiglinRaiderEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BlackGoldStepperEntity extends PiglinRaiderEntity {
    public BlackGoldStepperEntity(EntityType<? extends BlackGoldStepperEntity> type, Level level) {
        super(type, level);
    }
}
