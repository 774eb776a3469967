// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.PlayerTeam;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public UUID m_20148_() { return uuid; }

    public String m_20149_() { return uuid.toString(); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20097_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z));
    }

    /**
     * The box is fixed at 1 wide and 2 tall; Minecraft sizes it from the entity's dimensions.
     */
    public AABB m_20191_() { return new AABB(x - 0.5, y, z - 0.5, x + 0.5, y + 2, z + 0.5); }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    /**
     * Offsets by scale alone; Minecraft also multiplies by the entity's width.
     */
    public double m_20208_(double scale) { return x + (Math.random() - 0.5) * scale; }

    public double m_20187_() { return y + Math.random() * 2; }

    public double m_20262_(double scale) { return z + (Math.random() - 0.5) * scale; }

    public PlayerTeam m_5647_() { return level.m_6188_().m_83500_(m_20149_()); }

    public SynchedEntityData m_20088_() { return f_19804_; }

    public Component m_5446_() { return Component.m_237113_(getClass().getSimpleName()); }

    /**
     * Only adds the stack to the level's drop list; Minecraft spawns an item entity into the
     * world.
     */
    public void m_19983_(ItemStack stack) { level.drops.add(stack); }

    public boolean m_6469_(DamageSource damageSource, float amount) { return false; }

    public DamageSources m_269291_() { return new DamageSources(); }

    public void m_8119_() {
    }

    protected void m_8097_() {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) { m_7378_(tag); }
}
