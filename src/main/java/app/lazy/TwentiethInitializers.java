/*
 * Keeps neither constructor argument; every get call yields a distinct new Object.
 */
package app.lazy;

import java.util.function.Supplier;

final class TwentiethInitializers implements Supplier<Object> {
    TwentiethInitializers(LazyRegistry registry, int index) {}

    @Override
    public Object get() {
        return new Object();
    }
}
