/*
 * Stores nothing from its registry or index; get returns a fresh Object.
 */
package app.lazy;

import java.util.function.Supplier;

final class SeventeenthInitializers implements Supplier<Object> {
    SeventeenthInitializers(LazyRegistry registry, int index) {}

    @Override
    public Object get() {
        return new Object();
    }
}
