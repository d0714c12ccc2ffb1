package util;

import core.LazyValue;
import java.util.function.Supplier;

/**
 * Makes lazy values: creation runs nothing, the first read runs the initializer once.
 */
public final class LazyFactory {
    private LazyFactory() {}

    public static LazyValue create(final Supplier<?> initializer) {
        return new LazyValue() {
            private Supplier<?> pending = initializer;
            private Object value;

            @Override
            public synchronized Object getValue() {
                if (pending != null) {
                    value = pending.get();
                    pending = null;
                }
                return value;
            }
        };
    }
}
