/*
 * Stores nothing from registry or index; get returns a fresh Object.
 */
package app.lazy;

import java.util.function.Supplier;

final class SixthInitializers implements Supplier<Object> {
    SixthInitializers(LazyRegistry registry, int index) {}

    @Override
    public Object get() {
        return new Object();
    }
}
