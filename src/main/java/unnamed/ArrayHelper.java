/*
 * Two static helpers over Object arrays: one joins the items into text, and the other copies a
 * leading part into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers of the compiled code. */
public final class ArrayHelper {
    private ArrayHelper() {}

    /** The items as text, joined by separator (", " when null); defaults is the unused default mask. */
    public static String join(Object[] items, String separator, int defaults) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            // The separator goes only between items, so [a, b, c] with "-" gives a-b-c, and an
            // empty array gives an empty string.
            if (i > 0) text.append(separator == null ? ", " : separator);
            text.append(items[i]);
        }
        return text.toString();
    }

    /** The first count items (all when there are fewer). */
    public static List take(Object[] items, int count) {
        // The prefix is copied into a new ArrayList, so the result can grow. A count of 5 on 3
        // items returns all 3, and a negative count throws.
        return new ArrayList(Arrays.asList(items).subList(0, Math.min(count, items.length)));
    }
}
