/*
 * Checks that RequestNumber compares and hashes by its numeric value and never equals a plain Long
 * of the same value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class RequestNumberTest {
    @Test
    public void equalByValue() {
        assertEquals(new RequestNumber(7), new RequestNumber(7));
        assertEquals(new RequestNumber(7).hashCode(), new RequestNumber(7).hashCode());
        assertNotEquals(new RequestNumber(7), new RequestNumber(8));
        assertNotEquals(new RequestNumber(7), 7L);
    }
}
