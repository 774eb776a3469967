/*
 * Declares the raid-boss state an entity exposes: raid level, challenge and victory flags, a
 * target player addressable by entity or UUID, and a start position stored as three integer
 * coordinates.
 */
package com.melrator.alliance_netherite_monstrosity.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public interface IRaidBossExtension {

    int getRaidLevel();

    void setRaidLevel(int raidLevel);

    boolean isChallenge();

    void setChallenge(boolean challenge);

    boolean isVictory();

    void setVictory(boolean victory);

    Player getTargetPlayer();

    UUID getTargetPlayerUUID();

    void setTargetPlayer(Player player);

    void setTargetPlayerUUID(UUID targetPlayerUUID);

    /**
     * The position is stored as a whole and read back one axis at a time through the three getters
     * below.
     */
    void setStartPos(BlockPos blockPos);

    int getStartX();

    int getStartY();

    int getStartZ();
}
