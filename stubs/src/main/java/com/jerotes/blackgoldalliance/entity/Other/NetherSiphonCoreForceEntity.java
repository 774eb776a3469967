// Stand-in for the piglin raid mod's siphon core force, with the hurt the mod's mixin injects into.
package com.jerotes.blackgoldalliance.entity.Other;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class NetherSiphonCoreForceEntity extends Mob {
    public NetherSiphonCoreForceEntity(EntityType<? extends NetherSiphonCoreForceEntity> type, Level level) {
        super(type, level);
    }

    public boolean m_6469_(DamageSource damageSource, float amount) { return super.m_6469_(damageSource, amount); }
}
