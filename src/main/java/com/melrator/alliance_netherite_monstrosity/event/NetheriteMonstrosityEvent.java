/*
 * Adds two jerotes ally-helping target goals to each Netherite Monstrosity as it joins a level.
 * The goals make it help its own faction and its allies. The subscriber method filters joining
 * entities by registered type, then hands matching monstrosities to the helper that registers the
 * goals.
 */
package com.melrator.alliance_netherite_monstrosity.event;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity.Netherite_Monstrosity_Entity;
import com.github.L_Ender.cataclysm.init.ModEntities;
import com.jerotes.jerotes.goal.JerotesHelpAlliesGoal;
import com.jerotes.jerotes.goal.JerotesHelpSameFactionGoal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "alliance_netherite_monstrosity")
public class NetheriteMonstrosityEvent {

    @SubscribeEvent
    public static void NetheriteMonstrosityGoal(EntityJoinLevelEvent event){
        Entity entity = event.getEntity();
        // The cheap entity-type comparison runs first so other entities return early. The pattern
        // match below then yields the typed reference.
        if(entity.m_6095_()!= ModEntities.NETHERITE_MONSTROSITY.get()){
            return;
        }

        if(entity instanceof Netherite_Monstrosity_Entity netherite_monstrosity_entity){
            NetheriteMonstrosityAddGoal(netherite_monstrosity_entity);
        }
    }

    public static void NetheriteMonstrosityAddGoal(Netherite_Monstrosity_Entity entity){
        // Both goals go into the target selector at priority 1 with LivingEntity as the target
        // class. Their predicate accepts every living entity, so any narrowing is left to the
        // goals themselves.
        entity.f_21346_.m_25352_(1, new JerotesHelpSameFactionGoal(entity, LivingEntity.class, false, false, (livingEntity) -> {
            return livingEntity instanceof LivingEntity;
        }));
        entity.f_21346_.m_25352_(1, new JerotesHelpAlliesGoal(entity, LivingEntity.class, false, false, (livingEntity) -> {
            return livingEntity instanceof LivingEntity;
        }));
    }


}
