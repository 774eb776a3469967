// Stand-in for the piglin raid mod's particle types.
package com.jerotes.blackgoldalliance.init;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.RegistryObject;

public class BGAParticleTypes {
    public static final RegistryObject<SimpleParticleType> PORTAL_POINT = new RegistryObject<>(SimpleParticleType::new);
}
