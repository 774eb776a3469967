/*
 * Registers one item, monstrosity_dummy made by MonstrosityDummy, on a deferred item register that
 * the constructor binds to the mod event bus, so the item is added while the mod loads.
 */
package com.melrator.alliance_netherite_monstrosity;

import com.melrator.alliance_netherite_monstrosity.item.MonstrosityDummy;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("alliance_netherite_monstrosity")
public class AllianceNetheriteMonstrosity {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "alliance_netherite_monstrosity");

    /**
     * Holds no item until the register has fired on the mod bus, so read it only after
     * registration.
     */
    public static final RegistryObject<Item> MONSTROSITY_DUMMY = ITEMS.register("monstrosity_dummy", MonstrosityDummy::new);

    public AllianceNetheriteMonstrosity() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
