/*
 * Stores nothing from its registry or index; get returns a fresh Object.
 */
package app.lazy;

import java.util.function.Supplier;

final class NineteenthInitializers implements Supplier<Object> {
    NineteenthInitializers(LazyRegistry registry, int index) {}

    @Override
    public Object get() {
        return new Object();
    }
}
