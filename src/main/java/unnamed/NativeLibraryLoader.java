/*
 * Holds a kind number only; the constructor stores it unchecked.
 */
package unnamed;

/** The library loader of AppUpdater kind 23 (and the engine's loader); kind 14 is the system one. */
public final class NativeLibraryLoader {
    public final int kind;

    public NativeLibraryLoader(int kind) {
        this.kind = kind;
    }
}
