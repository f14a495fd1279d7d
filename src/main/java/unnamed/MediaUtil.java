/*
 * Static long arithmetic helpers.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public final class MediaUtil {
    private MediaUtil() {}

    public static long constrainValue(long value, long min, long max) {
        // Takes min(value, max) then max(min, ...): 5 in [0,3] gives 3, and when min exceeds max
        // min wins, so 5 in [10,3] gives 10.
        return Math.max(min, Math.min(value, max));
    }

    /** value * multiplier / divisor, rounded as asked, without overflowing on the way. */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode rounding) {
        // The product is exact in BigInteger; 7*1/2 gives 4 with HALF_UP and 3 with FLOOR, while a
        // zero divisor or a result beyond long throws ArithmeticException.
        return new BigDecimal(BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier)))
                .divide(new BigDecimal(divisor), 0, rounding).longValueExact();
    }
}
