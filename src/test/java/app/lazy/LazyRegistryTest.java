/*
 * Checks that a lazy value runs its initializer only on the first read and hands the same object
 * to later reads on any thread, both for LazyFactory values and for LazyRegistry's fields.
 */
package app.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import core.LazyValue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import util.LazyFactory;

public class LazyRegistryTest {
    @Test
    public void valuesAreMadeOnceOnFirstRead() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // The initializer bumps runs and returns a fresh array, so a second run would show up both
        // in the count and as a different object.
        LazyValue counted = LazyFactory.create(() -> new Object[] {runs.incrementAndGet()});
        assertEquals(0, runs.get());
        Object first = counted.getValue();
        // This read runs on another thread; it must get the stored object, and runs stays at 1.
        assertSame(first, CompletableFuture.supplyAsync(counted::getValue).get());
        assertEquals(1, runs.get());

        LazyRegistry registry = new LazyRegistry();
        Object value = registry.firstLazy0.getValue();
        assertNotNull(value);
        assertSame(value, CompletableFuture.supplyAsync(registry.firstLazy0::getValue).get());
        // Each field, and each registry instance, keeps its own value.
        assertNotSame(value, registry.secondLazy0.getValue());
        assertNotSame(value, new LazyRegistry().firstLazy0.getValue());
    }
}
