// Stand-in for the piglin raid mod's hoglin, taking its portal and discard countdown from the raider stand-in.
package com.jerotes.blackgoldalliance.entity.Animal;

import com.jerotes.blackgoldalliance.entity.Piglin.PiglinRaiderEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AnimalHoglinEntity extends PiglinRaiderEntity {
    public AnimalHoglinEntity(EntityType<? extends AnimalHoglinEntity> type, Level level) {
        super(type, level);
    }
}
