// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final List<Component> chat = new ArrayList<>();
    public final List<Component> actionBar = new ArrayList<>();
    public boolean spectator;
    public float luck;
    private final String name;
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    protected Player(Level level, String name) {
        // Passes a null entity type, so m_6095_ gives null; Minecraft gives every player the
        // player type.
        super(null, level);
        this.name = name;
    }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public Abilities m_150110_() { return abilities; }

    public float m_36336_() { return luck; }

    public void m_213846_(Component component) { chat.add(component); }

    public void m_5661_(Component component, boolean onActionBar) {
        (onActionBar ? actionBar : chat).add(component);
    }

    public boolean m_5833_() { return spectator; }

    public Component m_5446_() { return Component.m_237113_(name); }
}
