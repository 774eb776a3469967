/*
 * Runs the mod end to end against simplified game classes. Mods are loaded once before all tests,
 * and every test gets a new ServerLevel in which it lays out players, raid portals and bosses
 * along the x axis at y 64. Tests drive behaviour by calling tick, hurt and item use directly,
 * then read chat, action bar, cooldowns, drops, NBT and entity fields. The boss's raid state is
 * reached by casting to IRaidBossExtension, which the boss class as written does not declare, so
 * every such cast relies on the mod adding that interface at load.
 */
package com.melrator.alliance_netherite_monstrosity;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity.Netherite_Monstrosity_Entity;
import com.github.L_Ender.cataclysm.init.ModEntities;
import com.jerotes.blackgoldalliance.block.NetherSiphonCoreEntity;
import com.jerotes.blackgoldalliance.entity.Boss.PiglinRaidNetherPortalEntity;
import com.jerotes.blackgoldalliance.entity.Other.NetherSiphonCoreForceEntity;
import com.jerotes.blackgoldalliance.entity.Piglin.BlackGoldPiglin.BlackGoldPiglinEntity;
import com.jerotes.blackgoldalliance.entity.Piglin.PiglinRaiderEntity;
import com.jerotes.jerotes.goal.*;
import com.melrator.alliance_netherite_monstrosity.entity.IRaidBossExtension;
import com.melrator.alliance_netherite_monstrosity.item.MonstrosityDummy;
import host.Loader;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class RaidTest {
    /**
     * Expected translation key; messages are built from it, for example the switch message is DESC
     * plus "_change".
     */
    private static final String DESC = "item.alliance_netherite_monstrosity.monstrosity_dummy.desc";
    /**
     * Set once in loadMod and shared by every test.
     */
    private static Item dummy;
    /**
     * JUnit makes a fresh RaidTest per test method, so each test starts with an empty level; the
     * defeated-level records held statically by NetherSiphonCoreEntity are not reset this way.
     */
    private final ServerLevel level = new ServerLevel(new MinecraftServer());

    @BeforeAll
    static void loadMod() throws Exception {
        // Must come before the registry lookup: Loader constructs the @Mod class, whose
        // constructor registers the item.
        Loader.load();
        dummy = ForgeRegistries.ITEMS.get(new ResourceLocation("alliance_netherite_monstrosity", "monstrosity_dummy"));
    }

    /**
     * Places the entity at (x, 64, 0) before adding it, so tests set distances through x alone.
     */
    private <T extends Entity> T spawn(T entity, double x) {
        entity.m_6034_(x, 64, 0);
        level.m_7967_(entity);
        return entity;
    }

    private ServerPlayer player(double x) {
        // Names the player "P" plus the whole part of x, so a player at x 3 is "P3", the name the
        // summon message quotes.
        return spawn(new ServerPlayer(level, "P" + (int) x), x);
    }

    private PiglinRaidNetherPortalEntity portal(double x, int raidLevel) {
        PiglinRaidNetherPortalEntity portal = spawn(new PiglinRaidNetherPortalEntity(null, level), x);
        portal.raidLevel = raidLevel;
        return portal;
    }

    private Netherite_Monstrosity_Entity boss(int raidLevel) {
        Netherite_Monstrosity_Entity boss = spawn(new Netherite_Monstrosity_Entity(ModEntities.NETHERITE_MONSTROSITY.get(), level), 0);
        // Only the raid level is set; the other raid fields keep the defaults shown in
        // raidStateSavesAndLoads.
        raid(boss).setRaidLevel(raidLevel);
        return boss;
    }

    private static IRaidBossExtension raid(Entity boss) {
        return (IRaidBossExtension) boss;
    }

    /**
     * Switching to boss raid 7 and ticking once must leave exactly one boss inside the portal's
     * bounding box; that tick also raises raidTick and bossSummonedRaidTick by one each.
     */
    private Netherite_Monstrosity_Entity summoned(PiglinRaidNetherPortalEntity portal) {
        portal.bossRaid = 7;
        portal.m_8119_();
        List<Netherite_Monstrosity_Entity> bosses = level.m_45976_(Netherite_Monstrosity_Entity.class, portal.m_20191_());
        assertEquals(1, bosses.size());
        return bosses.get(0);
    }

    /**
     * The tick after the hit gives per-tick death handling one run, which leaves the boss's death
     * timer at 1.
     */
    private static void kill(LivingEntity entity, ServerPlayer player) {
        entity.m_6469_(new DamageSource("player", player, player), 100);
        entity.m_8119_();
    }

    /**
     * The item acts on what the main hand holds, so the stack is placed there first; only the
     * result kind is returned, not the stack.
     */
    private InteractionResult use(ServerPlayer player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return dummy.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    @Test
    void modLoadsItsItemAndRaidState() {
        assertInstanceOf(MonstrosityDummy.class, dummy);
        // Description id plus ".desc" must equal DESC, the key used by the tooltip and messages.
        assertEquals(DESC, dummy.m_5524_() + ".desc");
        assertInstanceOf(IRaidBossExtension.class, new Netherite_Monstrosity_Entity(ModEntities.NETHERITE_MONSTROSITY.get(), level));
    }

    @Test
    void itemSwitchesTheNearestEligiblePortal() {
        ServerPlayer player = player(0);
        ItemStack stack = new ItemStack(dummy);
        // The nearest portal, at x 5, is skipped for having raid level 1; of the rest, the one at
        // x 10 beats the level 2 portal at x 20 by distance.
        PiglinRaidNetherPortalEntity far = portal(20, 2), near = portal(10, 3), levelOne = portal(5, 1);
        assertEquals(CONSUME, use(player, stack));
        assertEquals(List.of(0, 7, 0), List.of(far.bossRaid, near.bossRaid, levelOne.bossRaid));
        // A switch in survival uses up the item and plays the main-hand break; then a 60-tick
        // cooldown and one gold message sent to both chat and action bar are checked.
        assertTrue(stack.m_41619_() && player.brokenHand == InteractionHand.MAIN_HAND);
        assertEquals(Map.of(dummy, 60), player.m_36335_().ticks);
        assertEquals("[GOLD: " + DESC + "_change]", player.chat.toString());
        assertEquals(player.chat, player.actionBar);
    }

    @Test
    void itemPassesWithoutAnEligiblePortalAndSparesCreative() {
        ServerPlayer player = player(0);
        ItemStack stack = new ItemStack(dummy);
        PiglinRaidNetherPortalEntity halfOver = portal(10, 3), bossSet = portal(12, 3), outOfBox = portal(70, 3);
        // Each portal fails for its own reason: raidTick 4300 on a level 3 portal, a boss raid
        // already set to 2, and a distance of 70 along x.
        halfOver.raidTick = 4300;
        bossSet.bossRaid = 2;
        assertEquals(PASS, use(player, stack));
        // A pass changes nothing; bossSet keeps its 2.
        assertEquals(List.of(0, 2, 0), List.of(halfOver.bossRaid, bossSet.bossRaid, outOfBox.bossRaid));
        assertTrue(player.chat.isEmpty() && player.m_36335_().ticks.isEmpty());
        // With this ability flag set the use succeeds at a portal 30 away but the stack is not
        // spent, which also shows 30 along x is in range while 70 is not.
        player.m_150110_().f_35937_ = true;
        portal(30, 3);
        assertEquals(CONSUME, use(player, stack));
        assertFalse(stack.m_41619_());
    }

    @Test
    void itemTooltipAndRepair() {
        List<Component> lines = new ArrayList<>();
        ItemStack stack = new ItemStack(dummy);
        // Exactly one gray line holding DESC.
        dummy.m_7373_(stack, level, lines, null);
        assertEquals("[GRAY: " + DESC + "]", lines.toString());
        // Two different items repair it; the dummy item itself does not.
        assertTrue(dummy.m_6832_(stack, new ItemStack(Items.f_42049_)) && dummy.m_6832_(stack, new ItemStack(Items.f_42050_)));
        assertFalse(dummy.m_6832_(stack, stack));
    }

    @Test
    void bossBarNamesRaidSevenOnly() {
        PiglinRaidNetherPortalEntity raid = portal(0, 3), other = portal(5, 3);
        // other runs boss raid 2, so its bar must keep the very same name object after ticking.
        other.bossRaid = 2;
        Component otherName = other.getBossEvent().m_18861_();
        // Becomes 100 after summoned's tick; the expected bar below is for raidTick 100 at raid
        // level 3.
        raid.raidTick = 99;
        summoned(raid);
        other.m_8119_();
        assertEquals("entity.blackgoldalliance.piglin_raid_netherite_monstrosity entity.blackgoldalliance.piglin_raid_level[3] "
                + "entity.blackgoldalliance.piglin_raid_time[415] ", raid.getBossEvent().m_18861_().toString());
        assertSame(otherName, other.getBossEvent().m_18861_());
    }

    @Test
    void portalSummonsTheBossAndDiesAtForty() {
        // P3 at x 3 is the target; the spectator at x 4 and the player at x 200 must receive no
        // message.
        ServerPlayer player = player(3), spectator = player(4), far = player(200);
        spectator.spectator = true;
        // The core must record the summoned boss's UUID and be marked changed.
        NetherSiphonCoreEntity core = new NetherSiphonCoreEntity(new BlockPos(7, 7, 7));
        level.m_151523_(core);
        PiglinRaidNetherPortalEntity portal = portal(0, 3);
        portal.challenge = true;
        portal.targetPlayer = player;
        // The mob target differs from targetPlayer so the test can tell which value the boss
        // copies into which field.
        portal.m_6710_(far);
        portal.startX = portal.startY = portal.startZ = 7;
        PlayerTeam team = new PlayerTeam();
        // The portal's UUID string joins a team, and the boss must end up on that same team.
        level.m_6188_().m_6546_(portal.m_20149_(), team);
        Netherite_Monstrosity_Entity boss = summoned(portal);
        // The portal stands at y 64, so the boss appears one block higher.
        assertEquals(65, boss.m_20186_());
        assertEquals(boss.m_20148_(), core.portalUUID);
        // Challenge moves from portal to boss: the boss gains it and the portal loses it.
        assertTrue(core.changed && raid(boss).isChallenge() && !portal.isChallenge() && boss.isAwaken);
        assertEquals(List.of(3, 7, 7, 7), List.of(raid(boss).getRaidLevel(), raid(boss).getStartX(), raid(boss).getStartY(), raid(boss).getStartZ()));
        assertEquals(List.of(player, far, team), List.of(raid(boss).getTargetPlayer(), boss.m_5448_(), boss.m_5647_()));
        assertEquals("[GOLD: boss.blackgoldalliance.netherite_monstrosity[P3]]", player.actionBar.toString());
        assertTrue(spectator.chat.isEmpty() && far.chat.isEmpty());
        // summoned left the counter at 1; the portal is still alive at 39, and the 40th tick
        // removes it.
        while (portal.bossSummonedRaidTick < 39) {
            portal.m_8119_();
        }
        assertTrue(portal.m_6084_());
        portal.m_8119_();
        assertFalse(portal.m_6084_());
    }

    @Test
    void summonWithoutCoreOrStoredPlayerUsesThePortalTarget() {
        ServerPlayer player = player(3);
        PiglinRaidNetherPortalEntity portal = portal(0, 4);
        // With no core and no stored targetPlayer, the boss takes the portal's mob target as its
        // target player.
        portal.m_6710_(player);
        Netherite_Monstrosity_Entity boss = summoned(portal);
        assertSame(player, raid(boss).getTargetPlayer());
        assertEquals(4, raid(boss).getRaidLevel());
    }

    @Test
    void joiningBossGetsHelpGoals() {
        // goals maps each goal to its priority: the boss gets two help goals at priority 1, in
        // this order, while a piglin raider gets none.
        var goals = boss(0).f_21346_.goals;
        assertEquals(List.of(JerotesHelpSameFactionGoal.class, JerotesHelpAlliesGoal.class), goals.keySet().stream().map(Object::getClass).toList());
        assertEquals(List.of(1, 1), List.copyOf(goals.values()));
        assertTrue(spawn(new PiglinRaiderEntity(null, level), 0).f_21346_.goals.isEmpty());
    }

    @Test
    void raidStateSavesAndLoads() {
        ServerPlayer player = player(0);
        Netherite_Monstrosity_Entity boss = boss(0), loaded = boss(0), noUUID = boss(0);
        // Defaults with no raid: the target UUID falls back to the boss's own UUID and YStart is
        // -9999.
        assertEquals("{RaidLevel=0, IsVictory=false, IsChallenge=false, TargetPlayerUUID=" + boss.m_20148_() + ", XStart=0, YStart=-9999, ZStart=0}",
                boss.m_20240_(new CompoundTag()).toString());
        // getTargetPlayer is null even though a UUID is saved.
        assertNull(raid(boss).getTargetPlayer());
        raid(boss).setRaidLevel(4);
        raid(boss).setVictory(true);
        raid(boss).setChallenge(true);
        raid(boss).setTargetPlayer(player);
        raid(boss).setStartPos(new BlockPos(1, 2, 3));
        assertSame(player, raid(boss).getTargetPlayer());
        // Saving one boss and loading into another carries all seven fields, with the player's
        // UUID as target.
        loaded.m_20258_(boss.m_20240_(new CompoundTag()));
        assertEquals("{RaidLevel=4, IsVictory=true, IsChallenge=true, TargetPlayerUUID=" + player.m_20148_() + ", XStart=1, YStart=2, ZStart=3}",
                loaded.m_20240_(new CompoundTag()).toString());
        // A tag without TargetPlayerUUID leaves the target UUID at the loading boss's own UUID.
        noUUID.m_20258_(new CompoundTag());
        assertEquals(noUUID.m_20148_(), raid(noUUID).getTargetPlayerUUID());
    }

    @Test
    void deathRecordsResultsAndSendsTheBossRaidersAway() {
        ServerPlayer target = player(2), veteran = player(4), spectator = player(6), far = player(200);
        spectator.spectator = true;
        // veteran already holds a record of 5, higher than this raid's 3.
        NetherSiphonCoreEntity.SetDefeatTheHighestLevelPiglinRaid(veteran, 5);
        Netherite_Monstrosity_Entity boss = boss(3);
        raid(boss).setChallenge(true);
        raid(boss).setTargetPlayer(target);
        BlackGoldPiglinEntity own = spawn(new BlackGoldPiglinEntity(null, level), 1);
        PiglinRaiderEntity stranger = spawn(new PiglinRaiderEntity(null, level), 1);
        // Only raiders whose selfPortal equals the boss's UUID count as the boss's own; the
        // stranger has a random one.
        own.selfPortal = UUID.fromString(boss.m_20149_());
        stranger.selfPortal = UUID.randomUUID();
        kill(boss, target);
        // After the kill the target gets 3, the veteran keeps 5 rather than dropping to 3, and the
        // spectator and far player stay at 0.
        assertEquals(List.of(3, 5, 0, 0), List.of(target, veteran, spectator, far).stream().map(NetherSiphonCoreEntity::GetDefeatTheHighestLevelPiglinRaid).toList());
        assertEquals("[GOLD: message.blackgoldalliance.player_win[3]]", target.chat.toString());
        // Each nearby player's win message carries that player's own record, 5 for the veteran.
        assertEquals("[GOLD: message.blackgoldalliance.player_win[5]]", veteran.actionBar.toString());
        assertTrue(spectator.chat.isEmpty() && far.chat.isEmpty());
        // The boss's own piglin gets a discard countdown of 65, the stranger keeps 0, and the
        // boss's death timer has moved once.
        assertEquals(List.of(65, 0, 1), List.of(own.entityNeedDiscardTick, stranger.entityNeedDiscardTick, boss.f_20919_));
    }

    @Test
    void deathOutsideARaidOrAfterTheFirstTickSaysNothing() {
        ServerPlayer player = player(2);
        // Raid level 0 means no raid, so the kill sends nothing.
        kill(boss(0), player);
        assertTrue(player.chat.isEmpty());
        Netherite_Monstrosity_Entity won = boss(2);
        // With victory set, the piglins' win is announced once even after an extra tick, and the
        // record still becomes 2.
        raid(won).setVictory(true);
        kill(won, player);
        won.m_8119_();
        assertEquals("[GOLD: message.blackgoldalliance.piglin_win]", player.chat.toString());
        assertEquals(2, NetherSiphonCoreEntity.GetDefeatTheHighestLevelPiglinRaid(player));
    }

    @Test
    void extraLootFollowsTheRaidLevel() {
        ServerPlayer player = player(2);
        player.luck = 1.5f;
        // Each level is paired with the table it must roll: 0 uses level_o, 1 to 6 use level_i to
        // level_vi, and -1 also uses level_i.
        int[] raidLevels = {0, 1, 2, 3, 4, 5, 6, -1};
        String[] names = {"o", "i", "ii", "iii", "iv", "v", "vi", "i"};
        LootTable table = null;
        for (int i = 0; i < raidLevels.length; i++) {
            ItemStack marker = new ItemStack(Items.f_42049_);
            // A fresh table and marker stack per level, so each drop is matched by identity to the
            // table that made it.
            table = new LootTable(marker);
            level.m_7654_().m_278653_().tables.put(new ResourceLocation("blackgoldalliance", "entities/piglin_raid_nether_portal_player_virtory/level_" + names[i]), table);
            kill(boss(raidLevels[i]), player);
            assertSame(marker, level.drops.get(i));
        }
        // The last table, for level -1, must have been rolled with these six context parameters
        // and the killer's luck of 1.5.
        assertEquals(Set.of("this_entity", "origin", "damage_source", "killer_entity", "direct_killer_entity", "last_damage_player"), table.rolledWith.params.keySet());
        assertSame(player, table.rolledWith.params.get("last_damage_player"));
        assertEquals(1.5f, table.rolledWith.luck);
    }

    @Test
    void hurtSiphonForcePullsTheBossBack() {
        ServerPlayer player = player(2);
        Netherite_Monstrosity_Entity boss = boss(0);
        // Force at x 10, boss at x 0: after three hits, one from the boss as a mob attack, one
        // from the boss with another damage type and one from a player, the boss's motion is
        // exactly (-2, 0, 0), away from the force along x.
        NetherSiphonCoreForceEntity force = spawn(new NetherSiphonCoreForceEntity(null, level), 10);
        force.m_6469_(new DamageSource("mob_attack", boss, boss), 1);
        force.m_6469_(new DamageSource(DamageTypes.f_268534_, boss, boss), 1);
        force.m_6469_(new DamageSource("player", player, player), 1);
        assertEquals(List.of(-2.0, 0.0, 0.0), List.of(boss.m_20184_().f_82479_, boss.m_20184_().f_82480_, boss.m_20184_().f_82481_));
    }
}
