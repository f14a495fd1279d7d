/*
 * Checks that Failure's equality and hash code follow the exception it wraps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class FailureTest {
    @Test
    public void equalWhenExceptionsEqual() {
        Exception e = new Exception("x");
        assertEquals(new Failure(e), new Failure(e));
        assertEquals(e.hashCode(), new Failure(e).hashCode());
        // Exception equality is by identity, so two exceptions with the same message make unequal
        // Failures.
        assertNotEquals(new Failure(e), new Failure(new Exception("x")));
        // A Failure is not equal to the bare exception it wraps.
        assertNotEquals(new Failure(e), e);
    }
}
