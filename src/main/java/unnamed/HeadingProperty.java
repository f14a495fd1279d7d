/*
 * Reads and writes the heading flag through the platform getter and setter, and compares values by
 * truth alone.
 */
package unnamed;

import android.view.View;

/**
 * A view's accessibility-heading flag: the platform's from API minSdk (28), below it a Boolean view
 * tag under tagKey beside a compat accessibility delegate (TaggedViewIterator.setDelegateCompat).
 */
public final class HeadingProperty extends TaggedViewIterator {
    public HeadingProperty(int tagKey, int minSdk) {
        super(0);
        // Inherited fields hold the settings: cursor holds the tag key, list the value class, and
        // lastRet the minimum SDK.
        this.cursor = tagKey;
        this.list = Boolean.class;
        this.lastRet = minSdk;
        // expectedModCount 0: the change is reported as CONTENT_CHANGE_TYPE_UNDEFINED.
    }

    @Override
    public Object getTagCompat(View view) {
        return view.isAccessibilityHeading();
    }

    @Override
    public void setTagCompat(View view, Object value) {
        // null and any non-Boolean value clear the flag.
        view.setAccessibilityHeading(Boolean.TRUE.equals(value));
    }

    /** A null flag counts as false. */
    @Override
    public boolean shouldUpdateTag(Object oldValue, Object newValue) {
        // null against false gives false, so there is no update; false against true gives true.
        return Boolean.TRUE.equals(oldValue) != Boolean.TRUE.equals(newValue);
    }
}
