/*
 * Holds one shared instance, DEFAULT, which carries no fields.
 */
package unnamed;

/** A media item's request metadata; DEFAULT is the empty one. */
public final class SourceFactoryHolder {
    public static final SourceFactoryHolder DEFAULT = new SourceFactoryHolder();
}
