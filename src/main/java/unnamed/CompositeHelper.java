/*
 * Holds either a kind-17 target or, when built with the three-argument constructor, a kind-9 set
 * of RTSP headers. That constructor adds CSeq, then User-Agent, then Session if there is one, and
 * add chains further headers onto the same map.
 */
package unnamed;

/**
 * Kind 17: a split strategy whose target is the separator matcher. Kind 9: the headers of an RTSP
 * message being built, starting with CSeq, User-Agent and, with a session id, Session.
 */
public final class CompositeHelper {
    public final int kind;
    public final Object target;
    public final HeaderMultimap headers;

    public CompositeHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // Only the header constructor creates a header map, and add relies on it.
        this.headers = null;
    }

    public CompositeHelper(String userAgent, String sessionId, int cseq) {
        this.kind = 9;
        this.target = null;
        this.headers = new HeaderMultimap();
        // CSeq is written as decimal text; for example, cseq 3 becomes "3".
        add("CSeq", String.valueOf(cseq));
        add("User-Agent", userAgent);
        // Without a session id the Session header is left out entirely.
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    /**
     * Returns this, so further add calls can be chained.
     */
    public CompositeHelper add(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
