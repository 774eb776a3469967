// Plays the game's part, no more: a player switches a portal to boss raid 7 with the item, the boss comes and is killed.
package host;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity.Netherite_Monstrosity_Entity;
import com.jerotes.blackgoldalliance.block.NetherSiphonCoreEntity;
import com.jerotes.blackgoldalliance.entity.Boss.PiglinRaidNetherPortalEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    public static void main(String[] args) throws Exception {
        Loader.load();
        ServerLevel level = new ServerLevel(new MinecraftServer());
        ServerPlayer player = new ServerPlayer(level, "Alex");
        player.m_6034_(0, 64, 0);
        level.m_7967_(player);
        Item item = ForgeRegistries.ITEMS.get(new ResourceLocation("alliance_netherite_monstrosity", "monstrosity_dummy"));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        NetherSiphonCoreEntity core = new NetherSiphonCoreEntity(new BlockPos(10, 64, 10));
        level.m_151523_(core);
        PiglinRaidNetherPortalEntity portal = new PiglinRaidNetherPortalEntity(null, level);
        portal.raidLevel = 3;
        portal.targetPlayer = player;
        portal.startX = 10;
        portal.startY = 64;
        portal.startZ = 10;
        portal.m_6034_(10, 64, 5);
        level.m_7967_(portal);

        System.out.println("Alex uses the item: " + item.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_() + ", portal boss raid " + portal.getBossRaid());
        // Only the portal is ticked here, by hand; a running server ticks every loaded entity each
        // game tick.
        while (portal.getBossSummonedRaidTick() < 41) {
            portal.m_8119_();
        }
        Netherite_Monstrosity_Entity boss = level.m_45976_(Netherite_Monstrosity_Entity.class, portal.m_20191_().m_82377_(8, 8, 8)).get(0);
        System.out.println("Boss summoned, recorded by the core: " + boss.m_20148_().equals(core.portalUUID) + "; boss bar: " + portal.getBossEvent().m_18861_());
        boss.m_6469_(new DamageSource("player", player, player), 1000);
        boss.m_8119_();
        System.out.println("Chat: " + player.chat + "; action bar: " + player.actionBar);
        System.out.println("Boss NBT: " + boss.m_20240_(new CompoundTag()));
    }
}
