// Stand-in for Minecraft's NBT compound.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128405_(String key, int value) { values.put(key, value); }

    public void m_128379_(String key, boolean value) { values.put(key, value); }

    public void m_128362_(String key, UUID value) { values.put(key, value); }

    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }

    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean value && value; }

    public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }

    /**
     * A missing key gives null here; Minecraft's getter throws instead.
     */
    public UUID m_128342_(String key) { return (UUID) values.get(key); }

    public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }

    public String toString() { return values.toString(); }
}
