// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_12240_ = "entity.piglin.angry";
}
