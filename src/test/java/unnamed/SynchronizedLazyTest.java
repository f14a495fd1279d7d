/*
 * Checks that SynchronizedLazy calls its initializer once, caches the result, drops the
 * initializer afterwards, and reports its state through isInitialized and toString.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SynchronizedLazyTest {
    @Test
    public void publishesTheFactoryValueOnce() {
        SynchronizedLazy lazy = new SynchronizedLazy();
        int[] calls = {0};
        // The counter in the initializer would make a second call show up as v2.
        lazy.initializer = () -> "v" + ++calls[0];
        assertFalse(lazy.isInitialized());
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        assertEquals(1, calls[0]);
        assertNull(lazy.initializer);
        assertTrue(lazy.isInitialized());
        assertEquals("v1", lazy.toString());
    }
}
