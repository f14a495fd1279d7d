/*
 * Checks that IdentityWeakReference compares by referent identity and keeps the referent's
 * identity hash after the reference is cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class IdentityWeakReferenceTest {
    @Test
    public void equalBySameReferentHashKeptAfterClear() {
        String s = new String("a");
        IdentityWeakReference r = new IdentityWeakReference(s, null);
        IdentityWeakReference same = new IdentityWeakReference(s, null);
        assertEquals(r, same);
        // Equal strings that are different objects give unequal references.
        assertNotEquals(r, new IdentityWeakReference(new String("a"), null));
        // The hash is taken from the referent when the reference is made, so it stays the same
        // after clear().
        assertEquals(System.identityHashCode(s), r.hashCode());
        r.clear();
        // Once cleared, the reference no longer matches another reference to the same string, but
        // it still equals itself.
        assertNotEquals(r, same);
        assertEquals(r, r);
        assertEquals(System.identityHashCode(s), r.hashCode());
    }
}
