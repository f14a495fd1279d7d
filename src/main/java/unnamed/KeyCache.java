/*
 * Whatever kind is passed, store is a fresh KeyMap capped at four entries.
 */
package unnamed;

/** The encryption keys last loaded, by key URI; kind 0 keeps the four most recent. */
public final class KeyCache {
    public final Object store;

    public KeyCache(int kind) {
        this.store = new KeyMap(4);
    }
}
