/*
 * Keeps the preferred track type in a volatile field, so a value set on one thread is seen by
 * current on another.
 */
package unnamed;

/** The selection settings a source builder applies: the preferred track type. */
public final class Config {
    public volatile int preferredTrackType;

    public Config(int preferredTrackType) {
        this.preferredTrackType = preferredTrackType;
    }

    public int current() {
        return preferredTrackType;
    }
}
