/*
 * Ignores its registry and index arguments; each get returns a new Object.
 */
package app.lazy;

import java.util.function.Supplier;

final class TwelfthInitializers implements Supplier<Object> {
    TwelfthInitializers(LazyRegistry registry, int index) {}

    @Override
    public Object get() {
        return new Object();
    }
}
