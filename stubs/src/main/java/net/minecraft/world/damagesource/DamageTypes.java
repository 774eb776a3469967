// Stand-in for Minecraft's damage type keys.
package net.minecraft.world.damagesource;

public class DamageTypes {
    public static final String f_268534_ = "f_268534_";
}
