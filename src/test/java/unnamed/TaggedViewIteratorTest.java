/*
 * Exercises TaggedViewIterator through its HeadingProperty subclass in three roles, each picked by
 * which fields are set. It reads big-endian shorts from a ByteBuffer table, iterates and removes
 * over a HashMapBuilder with mod-count checks, and marks a view as an accessibility heading.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedViewIteratorTest {
    /**
     * Tag key under which setDelegateCompat stores the heading flag on the view.
     */
    private static final int KEY = 0x7f0b0001;

    @Test
    public void getShortAtReadsInsideTheTable() {
        TaggedViewIterator t = new HeadingProperty(KEY, 28);
        t.list = ByteBuffer.wrap(new byte[] {9, 9, 1, 2, 3, 4});
        // Offsets count from lastRet, so getShortAt(2) reads buffer indexes 4 and 5, bytes 3 and
        // 4, giving 0x0304; offset 4 would start at index 6, past the end of the buffer, and reads
        // as 0.
        t.lastRet = 2;
        t.expectedModCount = 4;
        assertEquals(0x0304, t.getShortAt(2));
        assertEquals(0, t.getShortAt(4));
    }

    @Test
    public void mapIteratorSkipsAndRemoves() {
        HashMapBuilder map = new HashMapBuilder(2);
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        TaggedViewIterator it = new HeadingProperty(KEY, 28);
        it.list = map;
        it.expectedModCount = map.modCount;
        it.lastRet = -1;
        it.cursor = 0;
        // With lastRet at -1 there is nothing to remove, and after one successful remove a second
        // also throws, so remove resets lastRet.
        assertThrows(IllegalStateException.class, it::remove);
        it.lastRet = 0;
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
        assertEquals(2, map.size);
        // With slot 0 now emptied, skipEmptySlots moves the cursor on to 1.
        it.skipEmptySlots();
        assertEquals(1, it.cursor);
        it.cursor = 3;
        assertFalse(it.hasNext());
        // A put after expectedModCount was taken makes the next remove throw
        // ConcurrentModificationException.
        map.put("d", 4);
        it.lastRet = 1;
        assertThrows(ConcurrentModificationException.class, it::remove);
    }

    @Test
    public void setDelegateCompatTagsTheViewBelowTheFrameworkLevel() {
        View view = new View(RuntimeEnvironment.getApplication());
        View.AccessibilityDelegate original = new View.AccessibilityDelegate();
        view.setAccessibilityDelegate(original);
        HeadingProperty property = new HeadingProperty(KEY, 99);
        // With level 99 the flag is stored as a view tag, and the existing accessibility delegate
        // is wrapped in a DelegateAdapter that keeps the original.
        property.setDelegateCompat(view, true);
        assertEquals(true, view.getTag(KEY));
        DelegateAdapter adapter = (DelegateAdapter) view.getAccessibilityDelegate();
        assertSame(original, adapter.compat.original);
        property.setDelegateCompat(view, false);
        assertEquals(false, view.getTag(KEY));
        // Setting the flag again reuses the same compat delegate instead of wrapping it a second
        // time.
        assertSame(adapter.compat, ((DelegateAdapter) view.getAccessibilityDelegate()).compat);
        // With level 28 the view's own accessibility heading flag is set.
        new HeadingProperty(KEY, 28).setDelegateCompat(view, true);
        assertTrue(view.isAccessibilityHeading());
    }
}
