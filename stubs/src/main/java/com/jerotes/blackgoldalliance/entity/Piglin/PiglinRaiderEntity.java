// Stand-in for the piglin raid mod's piglin raider.
package com.jerotes.blackgoldalliance.entity.Piglin;

import com.jerotes.jerotes.entity.Interface.FactionEntity;
import java.util.UUID;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class PiglinRaiderEntity extends Mob implements FactionEntity {
    public UUID selfPortal;
    public int entityNeedDiscardTick;

    public PiglinRaiderEntity(EntityType<? extends PiglinRaiderEntity> type, Level level) { super(type, level); }

    public String getFirstFactionTypeName() { return "black_gold_alliance"; }

    public UUID getSelfPortal() { return selfPortal; }

    public void setEntityNeedDiscardTick(int tick) { entityNeedDiscardTick = tick; }
}
