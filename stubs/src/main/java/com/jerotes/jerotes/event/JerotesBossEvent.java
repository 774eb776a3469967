// Stand-in for the raid library's boss bar.
package com.jerotes.jerotes.event;

import net.minecraft.network.chat.Component;

public class JerotesBossEvent {
    private Component name;

    public JerotesBossEvent(Component name) { this.name = name; }

    public void m_6456_(Component name) { this.name = name; }

    public Component m_18861_() { return name; }
}
