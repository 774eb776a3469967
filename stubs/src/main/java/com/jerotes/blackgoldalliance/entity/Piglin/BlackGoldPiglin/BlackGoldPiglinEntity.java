// Stand-in for the piglin raid mod's black gold piglin, a kind of piglin raider.
package com.jerotes.blackgoldalliance.entity.Piglin.BlackGoldPiglin;

import com.jerotes.blackgoldalliance.entity.Piglin.PiglinRaiderEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BlackGoldPiglinEntity extends PiglinRaiderEntity {
    public BlackGoldPiglinEntity(EntityType<? extends BlackGoldPiglinEntity> type, Level level) {
        super(type, level);
    }
}
