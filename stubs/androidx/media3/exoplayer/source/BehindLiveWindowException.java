// Stand-in for androidx.media3's BehindLiveWindowException (media3 ships only as AARs).
package androidx.media3.exoplayer.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
