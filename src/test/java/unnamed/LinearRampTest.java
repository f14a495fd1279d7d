/*
 * Checks LinearRamp.mapValue against fixed cases and checks that the constructor stores its mapped
 * start value in currentValue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LinearRampTest {
    @Test
    public void mapValueScalesLessATwentiethAndClamps() {
        // 50 of 0 to 100 maps to 100 of 0 to 200, and that less a twentieth gives 95.
        assertEquals(95, LinearRamp.mapValue(50, 0, 100, 0, 200, 0));
        assertEquals(199, LinearRamp.mapValue(200, 0, 100, 0, 200, 0));
        assertEquals(10, LinearRamp.mapValue(5, 0, 100, 10, 200, 50));
        assertEquals(7, LinearRamp.mapValue(50, 0, 1, 7, 200, 0));
    }

    @Test
    public void constructorMapsStartValue() {
        assertEquals(90, new LinearRamp(1000, 50, 100, 0, 200, 5).currentValue);
    }
}
