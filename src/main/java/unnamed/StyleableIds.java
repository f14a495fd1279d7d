package unnamed;

import cn.lililibra.parrot_ai_app.R;

/** Attribute sets read by the view helpers. */
public final class StyleableIds {
    /** android:src, srcCompat, tint, tintMode. */
    public static final int[] IMAGE_VIEW = R.styleable.ImageViewCompat;
}
