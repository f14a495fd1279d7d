/*
 * Bridges a view's accessibility calls to a DelegateCompat. Every overridden
 * View.AccessibilityDelegate callback passes its arguments unchanged to compat.original and
 * returns that delegate's result. DelegateCompat builds exactly one adapter for each instance, so
 * the view installs this bridge while the wrapped delegate supplies the behaviour.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** The platform delegate a view holds for a DelegateCompat: hands every call to its original delegate. */
public final class DelegateAdapter extends View.AccessibilityDelegate {
    /**
     * The owning wrapper, whose original delegate receives every forwarded call.
     */
    public final DelegateCompat compat;

    public DelegateAdapter(DelegateCompat compat) {
        this.compat = compat;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Returns the original's answer on whether the event's text was fully populated, with no
        // change.
        return compat.original.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.original.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        compat.original.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.original.onPopulateAccessibilityEvent(host, event);
    }

    /**
     * The original's boolean decides whether the child's event goes on up the view tree; false
     * stops it here.
     */
    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return compat.original.onRequestSendAccessibilityEvent(host, child, event);
    }

    /**
     * Returns whether the original performed the action; args is passed through untouched and may
     * be null.
     */
    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return compat.original.performAccessibilityAction(host, action, args);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        compat.original.sendAccessibilityEvent(host, eventType);
    }

    /**
     * The unchecked variant sends the event without first checking whether accessibility is
     * enabled.
     */
    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        compat.original.sendAccessibilityEventUnchecked(host, event);
    }

    /**
     * Returns null when the original has no provider for virtual views, as the platform's default
     * delegate does.
     */
    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return compat.original.getAccessibilityNodeProvider(host);
    }
}
