/*
 * Ignores its registry and index arguments; each get returns a new Object.
 */
package app.lazy;

import java.util.function.Supplier;

final class FifteenthInitializers implements Supplier<Object> {
    FifteenthInitializers(LazyRegistry registry, int index) {}

    @Override
    public Object get() {
        return new Object();
    }
}
