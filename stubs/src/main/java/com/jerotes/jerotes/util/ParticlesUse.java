// Stand-in for the raid library's particle effects, which only a game client draws.
package com.jerotes.jerotes.util;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ParticlesUse {
    public static void sendBallParticles(Player player, SimpleParticleType particle, boolean server, float radius, float speed) {
    }

    public static void summonParticle(ServerLevel level, Entity entity, double x, double y, double z, int colour, int otherColour) {
    }
}
