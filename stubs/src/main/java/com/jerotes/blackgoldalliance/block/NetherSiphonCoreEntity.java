// Stand-in for the piglin raid mod's siphon core block entity.
package com.jerotes.blackgoldalliance.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public class NetherSiphonCoreEntity extends BlockEntity {
    private static final Map<UUID, Integer> DEFEATED_LEVELS = new HashMap<>();
    public UUID portalUUID;

    public NetherSiphonCoreEntity(BlockPos pos) { super(pos); }

    public static int GetDefeatTheHighestLevelPiglinRaid(Player player) {
        return DEFEATED_LEVELS.getOrDefault(player.m_20148_(), 0);
    }

    public static void SetDefeatTheHighestLevelPiglinRaid(Player player, int level) {
        DEFEATED_LEVELS.put(player.m_20148_(), level);
    }
}
