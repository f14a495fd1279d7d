// Stand-in for androidx.media3's Loader (media3 ships only as AARs): only its exception for an
// unexpected error thrown while loading.
package androidx.media3.exoplayer.upstream;

import java.io.IOException;

public final class Loader {
    public static final class UnexpectedLoaderException extends IOException {
        public UnexpectedLoaderException(Throwable cause) {
            super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
        }
    }
}
