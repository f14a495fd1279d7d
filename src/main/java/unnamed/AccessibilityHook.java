/*
 * Lets code adjust an AccessibilityNodeInfo while it is filled in for the Flutter
 * AccessibilityBridge that is passed along.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public interface AccessibilityHook {
    void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info, io.flutter.view.AccessibilityBridge view);
}
