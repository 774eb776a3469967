/*
 * Provides a single-use epic item that works only on the server. When used, it collects piglin
 * raid portals around the player whose raid level is above 1 and whose boss raid value is 0. The
 * nearest of those with at least half its round time left is switched into boss raid mode 7. A
 * successful use breaks the one-durability stack unless the player's ability flag checked below is
 * set. It also sets a 60-tick cooldown and plays sound, text and particles. Otherwise use falls
 * through to default item behaviour. Two specific items count as repair material, and the tooltip
 * gains a gray description line.
 */
package com.melrator.alliance_netherite_monstrosity.item;

import com.jerotes.blackgoldalliance.config.OtherMainConfig;
import com.jerotes.blackgoldalliance.entity.Boss.PiglinRaidNetherPortalEntity;
import com.jerotes.jerotes.util.ParticlesUse;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MonstrosityDummy extends Item {
    public MonstrosityDummy() {
        // Stack size 1 and max damage 1 mean a single point of damage breaks the item.
        super(new Item.Properties().m_41487_(1).m_41503_(1).m_41486_().m_41497_(Rarity.EPIC));
    }
    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        // Either of these two items is accepted as repair material; anything else defers to the
        // base rule.
        if (repairCandidate.m_150930_(Items.f_42049_) || repairCandidate.m_150930_(Items.f_42050_)) {
            return true;
        } else {
            return super.m_6832_(stack, repairCandidate);
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        if (player instanceof ServerPlayer serverPlayer) {
            // The search box is the player's bounding box grown by 64 blocks on each horizontal
            // side and 32 vertically.
            List<PiglinRaidNetherPortalEntity> raid_portals = serverPlayer.m_9236_().m_45976_(PiglinRaidNetherPortalEntity.class, serverPlayer.m_20191_().m_82377_(64,32,64));
            raid_portals.removeIf((piglinRaidNetherPortalEntity) -> {
                // Level 1 portals and portals that already carry a boss raid value are dropped.
                // After a success, the portal's nonzero value keeps it out of later uses.
                return piglinRaidNetherPortalEntity.getRaidLevel()<=1 || piglinRaidNetherPortalEntity.getBossRaid() != 0;
            });

            // Pick the nearest portal whose current round is at most half over
            PiglinRaidNetherPortalEntity currentRaidNetherPortal = null;
            for(PiglinRaidNetherPortalEntity piglinRaidNetherPortal: raid_portals){
                // Round length in ticks is 20 times the configured base seconds, plus the
                // per-level seconds for each level above 1. For example, base 60, per-level 10 and
                // level 3 give 1200 + 400 = 1600 ticks.
                int max_raid_tick = (int) (20.0 * OtherMainConfig.PiglinRaidNetherPortalRoundTime
                        + 20.0 * OtherMainConfig.PiglinRaidNetherPortalLevelAddRoundTime*(piglinRaidNetherPortal.getRaidLevel()-1));
                // The clamp keeps the remaining-time fraction between 0 and 1, so an overrun tick
                // count reads as 0 and is skipped.
                if(Mth.m_14036_(1.0f - piglinRaidNetherPortal.getRaidTick()/max_raid_tick, 0.0f, 1.0f) >= 0.5f){
                    // The strict greater-than keeps the earlier portal when two are at equal
                    // distance.
                    if(currentRaidNetherPortal == null || currentRaidNetherPortal.m_20270_(player) > piglinRaidNetherPortal.m_20270_(player)){
                        currentRaidNetherPortal = piglinRaidNetherPortal;
                    }
                }
            }
            if(currentRaidNetherPortal!=null){
                currentRaidNetherPortal.setBossRaid(7);

                // The 60-tick cooldown applies to the item type, not just this stack.
                player.m_36335_().m_41524_(itemstack.m_41720_(), 60);
                level.m_5594_(null, player.m_20097_().m_7494_().m_7494_(), SoundEvents.f_12240_, SoundSource.NEUTRAL, 10.0F, 1.0F);
                if (!player.m_150110_().f_35937_) {
                    // The callback fires the break event for the hand that held the item once the
                    // single durability point is spent.
                    itemstack.m_41622_(1, player, (brokenBy) -> {
                        brokenBy.m_21190_(hand);
                    });
                }

                Component text = Component.m_237115_("item.alliance_netherite_monstrosity.monstrosity_dummy.desc_change").m_130940_(ChatFormatting.GOLD);
                // The same text is sent once to chat and once to the action bar.
                serverPlayer.m_213846_(text);
                serverPlayer.m_5661_(text, true);

                ParticlesUse.sendBallParticles(player, ParticleTypes.f_123746_, true, 3.0f, 0.25f);
                ParticlesUse.sendBallParticles(player, ParticleTypes.f_123746_, true, 3.0f, 0.25f);
                ParticlesUse.sendBallParticles(player, ParticleTypes.f_123746_, true, 3.0f, 0.25f);
                ParticlesUse.sendBallParticles(player, ParticleTypes.f_123756_, true, 3.0f, 0.25f);

                // This branch only runs for a ServerPlayer, so the result is the server-side
                // sided-success value.
                return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
            }
        }

        // Reached on the client, and on the server when no portal qualifies.
        return super.m_7203_(level, player, hand);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> lore, TooltipFlag flag) {
        super.m_7373_(stack, level, lore, flag);
        // The description key is the item's own translation key plus ".desc".
        lore.add(Component.m_237115_(this.m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
    }


}
