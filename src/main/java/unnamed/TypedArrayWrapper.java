/*
 * Wraps the TypedArray from obtainStyledAttributes, with no default style resource; since the
 * constructor is package-private, outside code goes through obtain.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Styled attributes read from a view's AttributeSet and theme. */
public final class TypedArrayWrapper {
    public final TypedArray array;

    TypedArrayWrapper(TypedArray array) {
        this.array = array;
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet attrs, int[] ids, int defStyleAttr) {
        return new TypedArrayWrapper(context.obtainStyledAttributes(attrs, ids, defStyleAttr, 0));
    }

    public ColorStateList colorStateList(int index) {
        // Returns null when the attribute has no value.
        return array.getColorStateList(index);
    }

    /**
     * Call once after the last read; the array must not be read after it is recycled.
     */
    public void recycle() {
        array.recycle();
    }
}
