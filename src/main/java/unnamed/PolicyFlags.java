/*
 * Answers a single restriction question with a constant.
 */
package unnamed;

public final class PolicyFlags {
    /** Whether only the platform's certified providers may be used; this build never restricts. */
    public static boolean isRestricted() {
        return false;
    }
}
