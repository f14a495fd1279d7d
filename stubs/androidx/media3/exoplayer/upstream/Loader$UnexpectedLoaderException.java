// Stand-in for androidx.media3's Loader.UnexpectedLoaderException (media3 ships only as AARs; the
// first commit names it by its binary name): an unexpected error thrown while loading.
package androidx.media3.exoplayer.upstream;

import java.io.IOException;

public class Loader$UnexpectedLoaderException extends IOException {
    public Loader$UnexpectedLoaderException(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
