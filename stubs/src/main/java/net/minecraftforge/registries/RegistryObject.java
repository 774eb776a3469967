// Stand-in for Forge's registry entry.
package net.minecraftforge.registries;

import java.util.function.Supplier;

/**
 * Caches the supplier's result instead of doing Forge's registry lookup.
 */
public class RegistryObject<T> {
    private final Supplier<? extends T> supplier;
    private T value;

    public RegistryObject(Supplier<? extends T> supplier) { this.supplier = supplier; }

    public T get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
