/*
 * Ignores registry and index arguments; each get returns a new Object.
 */
package app.lazy;

import java.util.function.Supplier;

final class TenthInitializers implements Supplier<Object> {
    TenthInitializers(LazyRegistry registry, int index) {}

    @Override
    public Object get() {
        return new Object();
    }
}
