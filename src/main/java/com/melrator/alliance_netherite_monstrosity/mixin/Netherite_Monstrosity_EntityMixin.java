/*
 * Extends the Netherite Monstrosity into a piglin-raid boss. Synced data fields hold raid level,
 * victory and challenge flags, a target player UUID and a start position, and these are exposed
 * through IRaidBossExtension alongside the faction and jerotes interfaces. The define, save and
 * load injections must list the same fields, so each accessor is registered before use and
 * round-trips through NBT under fixed keys. On death with a raid level of 1 or more, nearby
 * players' highest defeated raid record is raised and every nearby non-spectator gets a result
 * message; in challenge mode, same-faction raid mobs tied to this boss are scheduled for discard.
 * Death loot also rolls an extra table picked by raid level.
 */
package com.melrator.alliance_netherite_monstrosity.mixin;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.IABoss_monster;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity.Netherite_Monstrosity_Entity;
import com.melrator.alliance_netherite_monstrosity.entity.IRaidBossExtension;
import com.jerotes.blackgoldalliance.block.NetherSiphonCoreEntity;
import com.jerotes.blackgoldalliance.entity.Animal.AnimalHoglinEntity;
import com.jerotes.blackgoldalliance.entity.Animal.BlackGoldStepperEntity;
import com.jerotes.blackgoldalliance.entity.Piglin.BlackGoldPiglin.BlackGoldPiglinEntity;
import com.jerotes.blackgoldalliance.entity.Piglin.PiglinRaiderEntity;
import com.jerotes.jerotes.entity.Interface.FactionEntity;
import com.jerotes.jerotes.entity.Interface.JerotesEntity;
import com.jerotes.jerotes.util.AttackFind;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/*
    远古下界兽
 */

@Mixin({Netherite_Monstrosity_Entity.class})
public abstract class Netherite_Monstrosity_EntityMixin extends IABoss_monster implements FactionEntity, IRaidBossExtension, JerotesEntity {


    // The faction name returned here is also the first entry of the list below.
    public String getFirstFactionTypeName() {
        return "black_gold_alliance";
    }

    // A new list is built on every call, holding this faction followed by "piglin".
    public List<String> getFactionTypeUntilTame() {
        List<String> factionTypeUntilTame = new ArrayList<>();
        factionTypeUntilTame.add(getFirstFactionTypeName());
        factionTypeUntilTame.add("piglin");
        return factionTypeUntilTame;
    }

    public Netherite_Monstrosity_EntityMixin(EntityType<?> type, Level level) {
        super((EntityType) type, level);
    }

    @Override
    public int getRaidLevel() {
        // Reads from synced entity data, so clients see the same raid level the server set.
        return this.m_20088_().m_135370_(RAID_LEVEL);
    }

    @Override
    public void setRaidLevel(int raidLevel) {
        this.m_20088_().m_135381_(RAID_LEVEL, raidLevel);
    }

    @Override
    public boolean isVictory() {
        return this.m_20088_().m_135370_(VICTORY);
    }

    @Override
    public void setVictory(boolean victory) {
        this.m_20088_().m_135381_(VICTORY, victory);
    }

    @Override
    public boolean isChallenge() {
        return this.m_20088_().m_135370_(CHALLENGE);
    }

    @Override
    public void setChallenge(boolean enabled) {
        this.m_20088_().m_135381_(CHALLENGE, enabled);
    }

    @Override
    public Player getTargetPlayer() {
        // Looks the UUID up among the level's players. With no target set, the fallback is this
        // entity's own UUID, so the lookup returns null.
        return this.m_9236_().m_46003_(this.getTargetPlayerUUID());
    }

    @Override
    public UUID getTargetPlayerUUID() {
        // An empty optional falls back to this entity's UUID instead of returning null.
        return this.m_20088_().m_135370_(TARGET_PLAYER).orElseGet(this::m_20148_);
    }

    @Override
    public void setTargetPlayer(Player player) {
        // This overwrites any earlier target; the player's UUID is stored, not the player object.
        this.m_20088_().m_135381_(TARGET_PLAYER, Optional.of(player.m_20148_()));
    }

    @Override
    public void setTargetPlayerUUID(UUID uuid) {
        this.m_20088_().m_135381_(TARGET_PLAYER, Optional.of(uuid));
    }

    @Override
    public void setStartPos(BlockPos pos) {
        // Each axis is stored as its own synced integer.
        this.f_19804_.m_135381_(START_X, pos.m_123341_());
        this.f_19804_.m_135381_(START_Y, pos.m_123342_());
        this.f_19804_.m_135381_(START_Z, pos.m_123343_());
    }

    @Override
    public int getStartX() {
        return this.f_19804_.m_135370_(START_X);
    }
    @Override
    public int getStartY() {
        return this.f_19804_.m_135370_(START_Y);
    }
    @Override
    public int getStartZ() {
        return this.f_19804_.m_135370_(START_Z);
    }

    // Injected at TAIL, so these keys are appended after the entity's own save data.
    @Inject(method = {"addAdditionalSaveData"},
            at = {@At("TAIL")})
    public void addAdditionalSaveData(CompoundTag nbt, CallbackInfo info) {
        nbt.m_128405_("RaidLevel", this.getRaidLevel());
        nbt.m_128379_("IsVictory", this.isVictory());
        nbt.m_128379_("IsChallenge", this.isChallenge());
        nbt.m_128362_("TargetPlayerUUID", getTargetPlayerUUID());
        nbt.m_128405_("XStart", this.getStartX());
        nbt.m_128405_("YStart", this.getStartY());
        nbt.m_128405_("ZStart", this.getStartZ());
    }

    @Inject(method = {"readAdditionalSaveData"},
            at = {@At("TAIL")})
    public void readAdditionalSaveData(CompoundTag nbt, CallbackInfo info) {
        // Missing integer or boolean keys read as 0 or false, so older saves load as a non-raid
        // monstrosity.
        this.setRaidLevel(nbt.m_128451_("RaidLevel"));
        this.setVictory(nbt.m_128471_("IsVictory"));
        this.setChallenge(nbt.m_128471_("IsChallenge"));

        // The type check requires an int-array UUID tag; otherwise the synced target keeps its
        // defined default.
        if (nbt.m_128403_("TargetPlayerUUID")) {
            this.setTargetPlayerUUID(nbt.m_128342_("TargetPlayerUUID"));
        } else {
            nbt.m_128461_("setTargetPlayerUUID");
        }
        // A save without start keys loads with Y 0 rather than the -9999 default defined below.
        this.setStartPos(new BlockPos(nbt.m_128451_("XStart"), nbt.m_128451_("YStart"), nbt.m_128451_("ZStart")));
    }

    @Inject(method = {"defineSynchedData"},
            at = {@At("TAIL")}
    )
    protected void defineSynchedData(CallbackInfo info)
    {
        this.m_20088_().m_135372_(RAID_LEVEL, 0);
        this.m_20088_().m_135372_(VICTORY, false);
        this.m_20088_().m_135372_(CHALLENGE, false);
        // The target defaults to the entity's own UUID, which getTargetPlayer resolves to no
        // player.
        this.m_20088_().m_135372_(TARGET_PLAYER, Optional.of(this.m_20148_()));
        this.m_20088_().m_135372_(START_X, 0);
        // A start Y of -9999 is what the getters report until setStartPos or a load changes it.
        this.m_20088_().m_135372_(START_Y, -9999);
        this.m_20088_().m_135372_(START_Z, 0);
    }

    // This replaces the death tick: the raid handling below is guarded, and onDeathUpdate is
    // called unconditionally at the end.
    public void m_6153_() {
        // Non-raid monstrosities (level 0) skip straight to onDeathUpdate. The block runs only
        // while the death timer field is zero or below.
        if (this.f_20919_ <= 0 && getRaidLevel() >= 1) {
            double x = this.m_20185_();
            double y = this.m_20186_();
            double z = this.m_20189_();
            // The cube spans 64 blocks in every direction from the boss, 128 blocks per side.
            AABB find_player = new AABB(x - 64.0D, y - 64.0D, z - 64.0D, x + 64.0D, y + 64.0D, z + 64.0D);
            List<ServerPlayer> nearPlayers = this.m_9236_().m_45976_(ServerPlayer.class, find_player);
            // Spectators get no record update and no message.
            nearPlayers.removeIf((player) -> {
                return player.m_5833_();
            });

            for(Player player : nearPlayers) {
                // The record only ever rises: the stored value is replaced by the larger of it and
                // this boss's level.
                NetherSiphonCoreEntity.SetDefeatTheHighestLevelPiglinRaid(player,  Math.max(this.getRaidLevel(), NetherSiphonCoreEntity.GetDefeatTheHighestLevelPiglinRaid(player)));
            }

            // The target player is messaged first and then removed from the list, so the loop
            // below does not message them again.
            if (this.getTargetPlayer() != null && this.getTargetPlayer() instanceof ServerPlayer serverPlayer && nearPlayers.contains(serverPlayer)) {
                Component text;
                // Victory selects the piglin-win text; otherwise the player-win text carries that
                // player's updated highest defeated level.
                if(isVictory()){
                    text = Component.m_237115_("message.blackgoldalliance.piglin_win").m_130940_(ChatFormatting.GOLD);
                }else{
                    text = Component.m_237110_("message.blackgoldalliance.player_win",
                            NetherSiphonCoreEntity.GetDefeatTheHighestLevelPiglinRaid(serverPlayer)).m_130940_(ChatFormatting.GOLD);
                }
                serverPlayer.m_213846_(text);
                serverPlayer.m_5661_(text, true);

                nearPlayers.remove(serverPlayer);
            }
            for(ServerPlayer serverPlayer : nearPlayers){
                Component text;
                if(isVictory()){
                    text = Component.m_237115_("message.blackgoldalliance.piglin_win").m_130940_(ChatFormatting.GOLD);
                }else{
                    text = Component.m_237110_("message.blackgoldalliance.player_win",
                            NetherSiphonCoreEntity.GetDefeatTheHighestLevelPiglinRaid(serverPlayer)).m_130940_(ChatFormatting.GOLD);
                }
                serverPlayer.m_213846_(text);
                serverPlayer.m_5661_(text, true);
            }


            // Schedule removal of the raid mobs that belong to this boss
            if (this.isChallenge()) {
                // The same 64-block cube is searched, this time for any living entity.
                List<LivingEntity> raidMobs = this.m_9236_().m_45976_(LivingEntity.class, find_player);
                // Only the four raid mob classes remain after this filter.
                raidMobs.removeIf((livingEntity) -> {
                    return !(livingEntity instanceof PiglinRaiderEntity)
                            && !(livingEntity instanceof BlackGoldPiglinEntity)
                            && !(livingEntity instanceof BlackGoldStepperEntity)
                            && !(livingEntity instanceof AnimalHoglinEntity);
                });

                for(LivingEntity living:raidMobs){
                    if(living==null || this.m_20270_(living) > 128){
                        continue;
                    }
                    // Mobs that do not share a faction with this boss are left alone.
                    if (AttackFind.SameFactionAvoidDamage(this, living, false)) {
                        if (living instanceof BlackGoldPiglinEntity blackGoldPiglinEntity) {
                            // A mob is scheduled only when its recorded portal UUID equals this
                            // boss's UUID, so mobs from other portals survive.
                            if(this.m_20148_().equals(blackGoldPiglinEntity.getSelfPortal())){
                                blackGoldPiglinEntity.setEntityNeedDiscardTick(65);
                            }
                        }else if (living instanceof PiglinRaiderEntity piglinRaiderEntity) {
                            if(this.m_20148_().equals(piglinRaiderEntity.getSelfPortal())){
                                piglinRaiderEntity.setEntityNeedDiscardTick(65);
                            }
                        }else if (living instanceof AnimalHoglinEntity animalHoglinEntity) {
                            if(this.m_20148_().equals(animalHoglinEntity.getSelfPortal())){
                                animalHoglinEntity.setEntityNeedDiscardTick(65);
                            }
                        }else if (living instanceof BlackGoldStepperEntity blackGoldStepperEntity) {
                            if(this.m_20148_().equals(blackGoldStepperEntity.getSelfPortal())){
                                blackGoldStepperEntity.setEntityNeedDiscardTick(65);
                            }
                        }


                    }
                }

            }
        }

        // The death animation and timer logic runs on every death tick, raid or not.
        this.onDeathUpdate(this.deathtimer());
    }

    @Override
    protected void m_7472_(DamageSource damageSource, int looting, boolean hitByPlayer) {
        // The regular loot drops first, then the raid table adds to it.
        super.m_7472_(damageSource, looting, hitByPlayer);
        this.dropFromLootTableAdd(damageSource, hitByPlayer);
    }


    public ResourceLocation getDefaultLootTableAdd() {
        String levelTag;
        // For example, level 0 gives level_o, 1 gives level_i through default, 7 gives level_vi,
        // and any negative level also falls to level_i.
        switch(getRaidLevel()){
            case 0 -> levelTag = "level_o";
            case 2 -> levelTag = "level_ii";
            case 3 -> levelTag = "level_iii";
            case 4 -> levelTag = "level_iv";
            case 5 -> levelTag = "level_v";
            default -> levelTag = this.getRaidLevel() > 5 ? "level_vi" : "level_i";
        }
        return new ResourceLocation("blackgoldalliance", "entities/piglin_raid_nether_portal_player_virtory/" + levelTag);
    }


    protected void dropFromLootTableAdd(DamageSource damageSource, boolean hitByPlayer) {
        ResourceLocation resourcelocation = this.getDefaultLootTableAdd();

        LootTable loottable = this.m_9236_().m_7654_().m_278653_().m_278676_(resourcelocation);
        // The builder carries this entity, its position and the damage source, plus optional
        // killer and direct-cause entities that may be null.
        LootParams.Builder lootParamsBuilder = (new LootParams.Builder((ServerLevel)this.m_9236_())).m_287286_(LootContextParams.f_81455_, this).m_287286_(LootContextParams.f_81460_, this.m_20182_()).m_287286_(LootContextParams.f_81457_, damageSource).m_287289_(LootContextParams.f_81458_, damageSource.m_7639_()).m_287289_(LootContextParams.f_81459_, damageSource.m_7640_());
        // Only a player kill with a recorded hurting player adds that player and their luck to the
        // parameters.
        if (hitByPlayer && this.f_20888_ != null) {
            lootParamsBuilder = lootParamsBuilder.m_287286_(LootContextParams.f_81456_, this.f_20888_).m_287239_(this.f_20888_.m_36336_());
        }

        // The parameters are checked against the entity parameter set before the roll.
        LootParams lootparams = lootParamsBuilder.m_287235_(LootContextParamSets.f_81415_);
        // Rolls the table with this entity's loot seed and spawns each resulting stack at the
        // entity.
        loottable.m_287276_(lootparams, this.m_287233_(), this::m_19983_);
    }


    // The accessors are registered against the mixin class; defineSynchedData must define each of
    // them before any getter or setter runs.
    private static final EntityDataAccessor<Boolean> VICTORY = SynchedEntityData.m_135353_(Netherite_Monstrosity_EntityMixin.class, EntityDataSerializers.f_135035_);

    private static final EntityDataAccessor<Boolean> CHALLENGE = SynchedEntityData.m_135353_(Netherite_Monstrosity_EntityMixin.class, EntityDataSerializers.f_135035_);

    private static final EntityDataAccessor<Optional<UUID>> TARGET_PLAYER = SynchedEntityData.m_135353_(Netherite_Monstrosity_EntityMixin.class, EntityDataSerializers.f_135041_);

    private static final EntityDataAccessor<Integer> RAID_LEVEL = SynchedEntityData.m_135353_(Netherite_Monstrosity_EntityMixin.class, EntityDataSerializers.f_135028_);

    // The three start coordinates use separate integer accessors so setStartPos can write each
    // axis independently.
    private static final EntityDataAccessor<Integer> START_X = SynchedEntityData.m_135353_(Netherite_Monstrosity_EntityMixin.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> START_Y = SynchedEntityData.m_135353_(Netherite_Monstrosity_EntityMixin.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> START_Z = SynchedEntityData.m_135353_(Netherite_Monstrosity_EntityMixin.class, EntityDataSerializers.f_135028_);


}
