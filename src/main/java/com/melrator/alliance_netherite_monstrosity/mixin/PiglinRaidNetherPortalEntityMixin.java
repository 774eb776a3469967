/*
 * Uses Mixin to extend the piglin raid portal entity so that boss raid 7 summons a Cataclysm
 * Netherite Monstrosity. After the portal's own tick, it rebuilds the boss event title from the
 * raid level and the seconds left in the round. After bossRaidTick, on the tick where the
 * boss-summon counter equals 1, it spawns the monstrosity and gives it the portal's challenge
 * flag, raid level, target player, start position and team. It also stores the boss's UUID in the
 * siphon core block entity and messages nearby players. From a counter of 40 on, the portal calls
 * m_6469_ on itself with 1024.
 */
package com.melrator.alliance_netherite_monstrosity.mixin;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity.Netherite_Monstrosity_Entity;
import com.github.L_Ender.cataclysm.init.ModEntities;
import com.melrator.alliance_netherite_monstrosity.entity.IRaidBossExtension;
import com.jerotes.blackgoldalliance.BGA;
import com.jerotes.blackgoldalliance.block.NetherSiphonCoreEntity;
import com.jerotes.blackgoldalliance.config.OtherMainConfig;
import com.jerotes.blackgoldalliance.entity.Boss.PiglinRaidNetherPortalEntity;
import com.jerotes.blackgoldalliance.init.BGAParticleTypes;
import com.jerotes.jerotes.event.JerotesBossEvent;
import com.jerotes.jerotes.util.ParticlesUse;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.PlayerTeam;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PiglinRaidNetherPortalEntity.class)
public abstract class PiglinRaidNetherPortalEntityMixin extends PathfinderMob {
    /**
     * Shadows the portal's own boss event, so the title written in tick goes to the same event the
     * portal already runs.
     */
    @Final
    @Shadow
    private JerotesBossEvent bossEvent;

    /**
     * The mixin extends the target's superclass so inherited methods can be called on this; the
     * constructor exists only to satisfy that superclass.
     */
    public PiglinRaidNetherPortalEntityMixin(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }
    /**
     * Shadowed accessors of the portal; remap is false because these members belong to the mod,
     * not the game.
     */
    @Shadow(remap = false)
    public abstract float getRaidTick();
    @Shadow(remap = false)
    public abstract float getBossSummonedRaidTick();

    @Shadow(remap = false)
    public abstract Player getTargetPlayer();
    @Shadow(remap = false)
    public abstract void setChallenge(boolean value);
    @Shadow(remap = false)
    public abstract boolean isChallenge();

    @Shadow(remap = false)
    public abstract int getRaidLevel();

    @Shadow(remap = false)
    public abstract int getStartX();

    @Shadow(remap = false)
    public abstract int getStartY();

    @Shadow(remap = false)
    public abstract int getStartZ();

    @Shadow(remap = false)
    public abstract int getBossRaid();

    @Inject(method = "tick", at = @At("TAIL"))
    public void tick(CallbackInfo ci) {
        // Round length in ticks is the base time plus the per-level addition for each level above
        // 1. With a base of 300, an addition of 60 and level 3, this is 6000 + 2400 = 8400 ticks.
        int maxChallengeTime = (int)(20 * OtherMainConfig.PiglinRaidNetherPortalRoundTime
                + 20 * OtherMainConfig.PiglinRaidNetherPortalLevelAddRoundTime * (this.getRaidLevel() - 1));
        // The title is rewritten only for raid 7 and after the portal's own tick has run, so this
        // text is the last written that tick. At 8400 ticks with a raid tick of 2400, the time
        // shown is (8400 - 2400) / 20 = 300 seconds, truncated by the int cast, and negative once
        // the raid tick passes the round length.
        if(this.getBossRaid() == 7)
            this.bossEvent.m_6456_(
                    Component.m_237115_("entity.blackgoldalliance.piglin_raid_netherite_monstrosity")
                            .m_7220_(Component.m_237113_(" "))
                            .m_7220_(Component.m_237110_(
                                    "entity.blackgoldalliance.piglin_raid_level", String.valueOf(this.getRaidLevel())))
                            .m_7220_(Component.m_237113_(" "))
                            .m_7220_(Component.m_237110_(
                                    "entity.blackgoldalliance.piglin_raid_time", (int) ((maxChallengeTime - this.getRaidTick())/20F)))
                            .m_7220_(Component.m_237113_(" "))
            );
    }

    @Inject(method = "bossRaidTick", at = @At("TAIL"), remap = false)
    public void bossRaidTick(int bossRaid, CallbackInfo ci) {
        if(bossRaid == 7) {
            // The portal's team is read before spawning so the new boss can be put on the same
            // team further down.
            PlayerTeam playerteam = this.m_5647_();
            // The counter is a float compared exactly to 1, so the spawn block runs on a single
            // tick and never repeats while the counter keeps rising.
            if(this.getBossSummonedRaidTick() == 1) {
                if(this.m_9236_() instanceof ServerLevel serverLevel) {
                    // Spawn the boss two blocks above the portal
                    Netherite_Monstrosity_Entity netheriteMonstrosityEntity = ModEntities.NETHERITE_MONSTROSITY.get()
                            .m_262496_(serverLevel, this.m_20097_().m_7494_().m_7494_(), MobSpawnType.MOB_SUMMONED);
                    // A null spawn result or a boss without IRaidBossExtension fails this check,
                    // and then nothing below runs: no link, no transfer, no announcement.
                    if(netheriteMonstrosityEntity instanceof IRaidBossExtension raidBossExtension) {
                        // The siphon core is looked up at the portal's start coordinates; if
                        // another block entity sits there, the UUID link is skipped but the rest
                        // still happens.
                        BlockEntity portalBlockEntity = serverLevel.m_7702_(new BlockPos(this.getStartX(), this.getStartY(), this.getStartZ()));
                        if(portalBlockEntity instanceof NetherSiphonCoreEntity netherSiphonCoreEntity){
                            netherSiphonCoreEntity.portalUUID = netheriteMonstrosityEntity.m_20148_();
                            BGA.LOGGER.info(netheriteMonstrosityEntity.m_20148_() + "   netheriteMonstrosityEntityUUID");
                            BGA.LOGGER.info(netherSiphonCoreEntity.portalUUID + "   forcePortalUUID");
                            BGA.LOGGER.info(this.m_20148_() + "   portalUUID");
                            // m_6596_ is called after portalUUID changes so the block entity
                            // handles the new value.
                            netherSiphonCoreEntity.m_6596_();
                        }
                        // The challenge flag is read and copied before it is cleared, so the boss
                        // takes over the challenge and the portal no longer holds it.
                        raidBossExtension.setChallenge(this.isChallenge());
                        this.setChallenge(false);
                        raidBossExtension.setRaidLevel(this.getRaidLevel());
                        Player targetPlayer = this.getTargetPlayer();
                        // The explicit target player wins; the m_5448_ target is only a fallback,
                        // and only if it is a Player.
                        if(targetPlayer == null) {
                            LivingEntity target = this.m_5448_();
                            if(target instanceof Player playerTarget)
                                targetPlayer = playerTarget;
                        }
                        if(targetPlayer != null) raidBossExtension.setTargetPlayer(targetPlayer);
                        netheriteMonstrosityEntity.m_6710_(this.m_5448_());
                        netheriteMonstrosityEntity.setIsAwaken(true);
                        raidBossExtension.setStartPos(new BlockPos(this.getStartX(), this.getStartY(), this.getStartZ()));
                        // With no team on the portal, the boss is left off any team.
                        if(playerteam != null) {
                            serverLevel.m_6188_().m_6546_(netheriteMonstrosityEntity.m_20149_(), playerteam);
                        }
                        for(int i = 0; i < 20; i++) serverLevel.m_8767_((SimpleParticleType) BGAParticleTypes.PORTAL_POINT.get(), netheriteMonstrosityEntity.m_20208_(0.5D), netheriteMonstrosityEntity.m_20187_(), netheriteMonstrosityEntity.m_20262_(0.5D), 0, 0, 0.0D, 0.0D, 0.125D);
                        ParticlesUse.summonParticle(serverLevel, netheriteMonstrosityEntity, netheriteMonstrosityEntity.m_20185_(), netheriteMonstrosityEntity.m_20186_(), netheriteMonstrosityEntity.m_20189_(), 0x3F0461, 0xFFCA00);
                        double x = netheriteMonstrosityEntity.m_20185_();
                        double y = netheriteMonstrosityEntity.m_20186_();
                        double z = netheriteMonstrosityEntity.m_20189_();
                        // The search box reaches 64 blocks each way from the boss, a 128-block
                        // cube around it.
                        AABB boundingBox = new AABB(x-64, y-64, z-64, x+64, y+64, z+64);
                        List<ServerPlayer> nearPlayers = serverLevel.m_45976_(ServerPlayer.class,boundingBox);
                        // Players for which m_5833_ is true are dropped, so they get no message.
                        nearPlayers.removeIf(ServerPlayer::m_5833_);
                        for(Player nearPlayer: nearPlayers) {
                            // Each player gets a gold message built from their own display name,
                            // sent once through m_213846_ and once through m_5661_ with true.
                            Component component = Component.m_237110_("boss.blackgoldalliance.netherite_monstrosity", nearPlayer.m_5446_()).m_130940_(ChatFormatting.GOLD);
                            nearPlayer.m_213846_(component);
                            nearPlayer.m_5661_(component, true);
                        }
                    }
                }
            }
            // This check sits outside the spawn block, so it runs on every raid-7 tick once the
            // counter reaches 40, whether or not a boss spawned.
            if (this.getBossSummonedRaidTick() >= 40.0F) this.m_6469_(m_269291_().m_287172_(), 1024f);
        }
    }
}
