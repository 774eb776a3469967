// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public int f_20919_;
    public Player f_20888_;
    public InteractionHand brokenHand;
    private float health = 20;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public boolean m_6084_() { return health > 0; }

    /**
     * Subtracts the full amount with no armour or invulnerability ticks, unlike Minecraft, and at
     * zero health calls m_7472_ directly with looting 0.
     */
    public boolean m_6469_(DamageSource damageSource, float amount) {
        if (health <= 0) {
            return false;
        }
        if (damageSource.m_7639_() instanceof Player player) {
            f_20888_ = player;
        }
        health -= amount;
        if (health <= 0) {
            m_7472_(damageSource, 0, f_20888_ != null);
        }
        return true;
    }

    public void m_8119_() {
        if (health <= 0) {
            m_6153_();
        }
    }

    protected void m_6153_() { f_20919_++; }

    protected void m_7472_(DamageSource damageSource, int looting, boolean hitByPlayer) {
    }

    public long m_287233_() { return 0L; }

    public ItemStack m_21120_(InteractionHand hand) { return hands.get(hand); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public void m_21190_(InteractionHand hand) { brokenHand = hand; }
}
