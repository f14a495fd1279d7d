// Stand-in for androidx.media3's GlUtil (media3 ships only as AARs): its GL error type.
package androidx.media3.common.util;

public final class GlUtil {
    private GlUtil() {}

    public static final class GlException extends Exception {
        public GlException(String message) {
            super(message);
        }
    }
}
