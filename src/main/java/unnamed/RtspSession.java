/*
 * Per-connection RTSP client state shared by the code that builds, sends and answers requests: the
 * user agent, the output channel, unanswered requests, the session id, authentication data and the
 * error that ended playback.
 */
package unnamed;

import android.util.SparseArray;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;

/** The client side of an RTSP connection: what requests are built from and sent through. */
public final class RtspSession {
    public final String userAgent;
    public final RtspMessageChannel messageChannel;
    /** Requests sent and not yet answered, by CSeq. */
    public final SparseArray<RtspRequestData> pendingRequests = new SparseArray<>();
    public String sessionId;
    /** What the server asked for, once it has; then userInfo ("user:password") is needed too. */
    public RtspAuthInfo authInfo;
    public String userInfo;
    /** The error that ended playback, or null. */
    public RtspMediaSource.RtspPlaybackException error;

    public RtspSession(String userAgent, RtspMessageChannel messageChannel) {
        this.userAgent = userAgent;
        this.messageChannel = messageChannel;
    }

    /**
     * Only records the error, replacing any earlier one; it sends nothing and clears nothing.
     */
    public static void dispatchError(RtspSession session, RtspMediaSource.RtspPlaybackException error) {
        session.error = error;
    }
}
