/*
 * Describes one subtitle cue, either text with its alignments or a bitmap with its height, along
 * with its placement, size, window color, vertical type, shear and z-index. Every field is final
 * and set once by the constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** A subtitle cue: text or bitmap, with its placement in the frame. */
public final class Cue {
    public final CharSequence text;
    public final Layout.Alignment textAlignment, multiRowAlignment;
    public final Bitmap bitmap;
    public final float line, position, textSize, size, bitmapHeight, shearDegrees;
    public final int lineType, lineAnchor, positionAnchor, textSizeType, windowColor, verticalType, zIndex;
    /**
     * windowColorSet travels alongside windowColor as a separate flag.
     */
    public final boolean windowColorSet;

    /**
     * Many parameters share a type, with several floats and several ints in a row, so two swapped
     * neighbours still compile. Check each argument against its position in this list.
     */
    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
               float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
               float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
               int verticalType, float shearDegrees, int zIndex) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
        this.zIndex = zIndex;
    }
}
