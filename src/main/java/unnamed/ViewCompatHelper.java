/*
 * Static helpers that make platform view calls according to the API level, plus a shared weak map.
 * Each helper acts at once on the view it is given and keeps nothing of its own.
 */
package unnamed;

import java.util.WeakHashMap;

/** View helpers of the compiled code and the state they keep per view. */
public final class ViewCompatHelper {
    /**
     * Keys are held weakly, so an entry goes away once its key is otherwise unreachable; the map
     * is not synchronized and uses raw types.
     */
    public static final WeakHashMap registry = new WeakHashMap();

    /** Keeps the styled attributes on the view for the layout inspector (API 29 and later). */
    public static void saveAttributes(android.view.View view, android.content.Context context, int[] styleable,
            android.util.AttributeSet attrs, android.content.res.TypedArray array, int defStyleAttr) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // No default style resource is passed; below API 29 the call is skipped.
            view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, 0);
        }
    }

    /** The view's platform accessibility delegate (read from its field before API 29). */
    public static android.view.View.AccessibilityDelegate getAccessibilityDelegate(android.view.View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return view.getAccessibilityDelegate();
        }
        // Any failure, such as a missing field or denied access, returns null, so null means
        // either that there is no delegate or that it could not be read.
        try {
            java.lang.reflect.Field field = android.view.View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            return (android.view.View.AccessibilityDelegate) field.get(view);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Hands the compat delegate's bridge to the view (null clears it). */
    public static void setAccessibilityDelegate(android.view.View view, DelegateCompat delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    /** Tells the view's parent that its accessibility state changed, when accessibility is on. */
    public static void notifyAccessibilityChanged(android.view.View view, int changeType) {
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
                view.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        // Skipped when the service is missing, accessibility is off, or the view has no parent;
        // the view is passed as both child and source.
        if (manager != null && manager.isEnabled() && view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
