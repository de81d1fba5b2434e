// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Object> EMPTY = new LazyOptional<>(null);
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    /**
     * The supplier is called again on every ifPresent or orElseThrow here; Forge's LazyOptional
     * resolves it once and caches the result.
     */
    public void ifPresent(Consumer<? super T> consumer) {
        if (supplier != null) consumer.accept(supplier.get());
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        if (supplier == null) throw exceptionSupplier.get();
        return supplier.get();
    }
}
