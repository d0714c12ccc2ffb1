/*
 * Keeps neither constructor argument; every get call yields a distinct new Object.
 */
package app.lazy;

import java.util.function.Supplier;

final class SecondInitializers implements Supplier<Object> {
    SecondInitializers(LazyRegistry registry, int index) {}

    @Override
    public Object get() {
        return new Object();
    }
}
