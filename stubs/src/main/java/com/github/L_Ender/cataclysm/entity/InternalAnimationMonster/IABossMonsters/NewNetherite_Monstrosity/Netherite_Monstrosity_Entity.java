// Stand-in for the boss mod's Netherite Monstrosity.
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.IABoss_monster;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Netherite_Monstrosity_Entity extends IABoss_monster {
    public boolean isAwaken;

    public Netherite_Monstrosity_Entity(EntityType<? extends Netherite_Monstrosity_Entity> type, Level level) {
        super(type, level);
    }

    public void setIsAwaken(boolean isAwaken) { this.isAwaken = isAwaken; }

    protected void m_8097_() { super.m_8097_(); }

    protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); }

    protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); }
}
