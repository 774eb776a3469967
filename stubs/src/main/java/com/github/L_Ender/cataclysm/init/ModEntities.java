// Stand-in for the boss mod's entity types.
package com.github.L_Ender.cataclysm.init;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity.Netherite_Monstrosity_Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final RegistryObject<EntityType<Netherite_Monstrosity_Entity>> NETHERITE_MONSTROSITY = new RegistryObject<>(() -> new EntityType<>(Netherite_Monstrosity_Entity::new));
}
