/*
 * Keeps neither constructor argument; every get yields a distinct Object.
 */
package app.lazy;

import java.util.function.Supplier;

final class FifthInitializers implements Supplier<Object> {
    FifthInitializers(LazyRegistry registry, int index) {}

    @Override
    public Object get() {
        return new Object();
    }
}
