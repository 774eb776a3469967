// Stand-in for the piglin raid mod's raid portal.
package com.jerotes.blackgoldalliance.entity.Boss;

import com.jerotes.jerotes.event.JerotesBossEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PiglinRaidNetherPortalEntity extends PathfinderMob {
    public int raidLevel;
    public int bossRaid;
    public float raidTick;
    public float bossSummonedRaidTick;
    public Player targetPlayer;
    public boolean challenge;
    public int startX;
    public int startY;
    public int startZ;
    private final JerotesBossEvent bossEvent = new JerotesBossEvent(this.m_5446_());

    public PiglinRaidNetherPortalEntity(EntityType<? extends PiglinRaidNetherPortalEntity> type, Level level) {
        super(type, level);
    }

    public void m_8119_() {
        super.m_8119_();
        raidTick++;
        if (bossRaid != 0) {
            bossSummonedRaidTick++;
            bossRaidTick(bossRaid);
        }
    }

    public void bossRaidTick(int bossRaid) {
    }

    public JerotesBossEvent getBossEvent() { return bossEvent; }

    public int getRaidLevel() { return raidLevel; }

    public int getBossRaid() { return bossRaid; }

    public void setBossRaid(int bossRaid) { this.bossRaid = bossRaid; }

    public float getRaidTick() { return raidTick; }

    public float getBossSummonedRaidTick() { return bossSummonedRaidTick; }

    public Player getTargetPlayer() { return targetPlayer; }

    public boolean isChallenge() { return challenge; }

    public void setChallenge(boolean challenge) { this.challenge = challenge; }

    public int getStartX() { return startX; }

    public int getStartY() { return startY; }

    public int getStartZ() { return startZ; }
}
