// Stand-in for the boss mod's animated boss base.
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class IABoss_monster extends Mob {
    public IABoss_monster(EntityType<? extends IABoss_monster> type, Level level) { super(type, level); }

    public int deathtimer() { return 60; }

    public void onDeathUpdate(int deathDuration) {
        if (f_20919_ < deathDuration) {
            f_20919_++;
        }
    }
}
