// Stand-in for Minecraft's loot parameters, by name.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
    public static final String f_81455_ = "this_entity";
    public static final String f_81456_ = "last_damage_player";
    public static final String f_81457_ = "damage_source";
    public static final String f_81458_ = "killer_entity";
    public static final String f_81459_ = "direct_killer_entity";
    public static final String f_81460_ = "origin";
}
