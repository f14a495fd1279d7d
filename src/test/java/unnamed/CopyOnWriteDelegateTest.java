/*
 * Checks that building with mode 0 hands back the same message, frozen together with its extension
 * fields, and that copyOnWrite then gives the builder a separate mutable copy.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class CopyOnWriteDelegateTest {
    @Test
    public void modeZeroFreezesExtensionsAndCopiesThemOnWrite() {
        ExtendableMessage message = new ExtendableMessage();
        message.extensions = new ExtensionFields();
        message.extensions.fields.put(1, "a");
        CopyOnWriteDelegate builder = new CopyOnWriteDelegate(0, message);
        // buildPartial returns the instance itself rather than a copy, and marks it and its
        // extensions immutable.
        assertSame(message, builder.buildPartial());
        assertFalse(message.isMutable());
        assertTrue(message.extensions.immutable);
        assertSame(message, builder.build());

        // After the copy, writes to the copy's extensions leave the one field of the built message
        // untouched.
        builder.copyOnWrite();
        ExtendableMessage copy = (ExtendableMessage) builder.instance;
        assertNotSame(message, copy);
        assertTrue(copy.isMutable());
        copy.extensions.fields.put(2, "b");
        assertEquals(1, message.extensions.fields.size());
        // Building again freezes the copy's extensions in turn.
        assertSame(copy, builder.build());
        assertTrue(copy.extensions.immutable);
    }
}
