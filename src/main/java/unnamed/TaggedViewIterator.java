/*
 * Serves three unrelated roles whose meaning depends on how the int fields and list are used. As
 * an iterator over a HashMapBuilder, cursor, lastRet and expectedModCount track position and
 * modCount. As a short reader over a ByteBuffer, lastRet is the base offset and expectedModCount
 * the limit. As a view-tag helper, lastRet is an SDK level, cursor a tag key and list a Class.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class TaggedViewIterator {
    public int lastRet;
    public int cursor;
    public int expectedModCount;

    public Object list;

    /**
     * The no-argument constructor creates ReminderManager.INSTANCE if it is still null; the int
     * constructor leaves it alone.
     */
    public TaggedViewIterator() {
        if (ReminderManager.INSTANCE == null) {
            ReminderManager.INSTANCE = new ReminderManager();
        }
    }

    /**
     * Indices at or above expectedModCount read as 0. For example, with lastRet 4, index 2 reads
     * the short at buffer bytes 6 and 7.
     */
    public int getShortAt(int index) {
        if (index < this.expectedModCount) {
            return ((ByteBuffer) this.list).getShort(this.lastRet + index);
        }
        return 0;
    }

    public void checkForComodification() {
        // Passes only while the builder's modCount still equals the count this iterator last saw.
        if (((HashMapBuilder) this.list).modCount == this.expectedModCount) {
            return;
        }
        Preconditions.throwConcurrentModification();
    }
    public void skipEmptySlots() {
        while (true) {
            int cursor = this.cursor;
            HashMapBuilder list = (HashMapBuilder) this.list;
            // Slots with a negative presenceArray value are skipped. The loop stops at length, so
            // cursor never goes past it.
            if (cursor >= list.length || list.presenceArray[cursor] >= 0) {
                break;
            } else {
                this.cursor++;
            }
        }
    }
    public void setDelegateCompat(View view, Object obj) {
        // At or above the SDK level held in lastRet, the subclass's setTagCompat handles the value
        // entirely.
        if (Build.VERSION.SDK_INT >= this.lastRet) {
            setTagCompat(view, obj);
            return;
        }
        Object curTag = null;
        if (Build.VERSION.SDK_INT >= this.lastRet) {
            curTag = getTagCompat(view);
        } else {
            Object tag = view.getTag(this.cursor);
            if (((Class<?>) this.list).isInstance(tag)) {
                curTag = tag;
            }
        }
        // The view is changed only when shouldUpdateTag says so. An existing delegate is kept by
        // reusing the compat inside a DelegateAdapter or wrapping any other delegate, and a fresh
        // DelegateCompat is used when there is none.
        if (shouldUpdateTag(curTag, obj)) {
            DelegateCompat delegateCompat = null;
            View.AccessibilityDelegate delegate = ViewCompatHelper.getAccessibilityDelegate(view);
            if (delegate != null) {
                delegateCompat = delegate instanceof DelegateAdapter ? ((DelegateAdapter) delegate).compat : new DelegateCompat(delegate);
            }
            if (delegateCompat == null) {
                delegateCompat = new DelegateCompat();
            }
            ViewCompatHelper.setAccessibilityDelegate(view, delegateCompat);
            view.setTag(this.cursor, obj);
            ViewCompatHelper.notifyAccessibilityChanged(view, this.expectedModCount);
        }
    }

    public abstract Object getTagCompat(View view);
    public abstract void setTagCompat(View view, Object obj);
    public abstract boolean shouldUpdateTag(Object oldValue, Object newValue);
    public boolean hasNext() {
        return this.cursor < ((HashMapBuilder) this.list).length;
    }

    public void remove() {
        HashMapBuilder list = (HashMapBuilder) this.list;
        checkForComodification();
        // A removal needs a preceding next(). Resetting lastRet to -1 makes a second remove fail,
        // and resyncing expectedModCount keeps this iterator's own removal from tripping
        // checkForComodification.
        if (this.lastRet != -1) {
            list.checkIsMutable();
            list.removeEntryAt(this.lastRet);
            this.lastRet = -1;
            this.expectedModCount = list.modCount;
            return;
        }
        Preconditions.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public TaggedViewIterator(int i) {}
}
