/*
 * Wraps a platform accessibility delegate and builds the DelegateAdapter bridge that a view
 * installs; with no argument it wraps a plain platform delegate.
 */
package unnamed;

import android.view.View;

/**
 * An accessibility delegate for every API level: the platform delegate it wraps (a plain one by
 * default) does the work; the view holds its bridge, a DelegateAdapter.
 */
public class DelegateCompat {
    public final View.AccessibilityDelegate original;
    public final DelegateAdapter bridge;

    public DelegateCompat() {
        this(new View.AccessibilityDelegate());
    }

    public DelegateCompat(View.AccessibilityDelegate original) {
        this.original = original;
        // original is assigned first, so the adapter built here can already reach it through this.
        this.bridge = new DelegateAdapter(this);
    }
}
