// Stand-in for androidx.media3.common.PlaybackException (an AAR on a registry these machines can't
// reach): an error of a player.
package androidx.media3.common;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
