/*
 * Holds the untyped font provider, fixed at construction, for the loader.
 */
package unnamed;

/** Loads the emoji font from its provider (TaskRunnable kind 12). */
public final class EmojiLoader {
    public final Object fontProvider;

    public EmojiLoader(Object fontProvider) {
        this.fontProvider = fontProvider;
    }
}
