package unnamed;

import java.util.WeakHashMap;

/** View helpers of the compiled code and the state they keep per view. */
public final class ViewCompatHelper {
    public static final WeakHashMap registry = new WeakHashMap();

    /** Keeps the styled attributes on the view for the layout inspector (API 29 and later). */
    public static void saveAttributes(android.view.View view, android.content.Context context, int[] styleable,
            android.util.AttributeSet attrs, android.content.res.TypedArray array, int defStyleAttr) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, 0);
        }
    }
}
