/*
 * Mixes into the siphon core force entity so that, after any hurt call, a Netherite Monstrosity
 * named as the damage's causing entity gets a velocity push. One damage type is exempt. The push
 * is proportional to the distance between the two entities, and it runs after the original method
 * regardless of that method's return value.
 */
package com.melrator.alliance_netherite_monstrosity.mixin;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity.Netherite_Monstrosity_Entity;
import com.jerotes.blackgoldalliance.entity.Other.NetherSiphonCoreForceEntity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NetherSiphonCoreForceEntity.class)
public abstract class NetherSiphonCoreForceEntityMixin extends Mob{

    /**
     * The constructor exists only so the class compiles against Mob; mixin constructors are not
     * merged into the target.
     */
    public NetherSiphonCoreForceEntityMixin(EntityType<? extends NetherSiphonCoreForceEntity> entity, Level world) {
        super(entity, world);
    }

    // Pushes the attacking monstrosity away from this entity
    @Inject(
            method = {"hurt"},
            at = {@At("TAIL")}
    )
    public void hurt(DamageSource damageSource, float amount, CallbackInfoReturnable<Boolean> cir) {
        Entity source = damageSource.m_7639_();
        if (source instanceof Netherite_Monstrosity_Entity monstrosity) {
            // Damage of this one type leaves the monstrosity's motion unchanged.
            if (!damageSource.m_276093_(DamageTypes.f_268534_)) {
                // Each axis adds minus 0.2 times the core-minus-monstrosity offset. With the core
                // at x=10 and the monstrosity at x=0, x velocity changes by -2, pointing away from
                // the core.
                monstrosity.m_20256_(monstrosity.m_20184_().m_82520_(-(this.m_20185_() - monstrosity.m_20185_()) * 0.2,
                        -(this.m_20186_() - monstrosity.m_20186_()) * 0.2,
                        -(this.m_20189_() - monstrosity.m_20189_()) * 0.2));

            }
        }
    }

}
