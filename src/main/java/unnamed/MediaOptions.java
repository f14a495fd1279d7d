/*
 * Stateless options type; DEFAULT_OPTIONS is one shared instance.
 */
package unnamed;

/** A session's media options. */
public class MediaOptions {
    public static final MediaOptions DEFAULT_OPTIONS = new MediaOptions();
}
