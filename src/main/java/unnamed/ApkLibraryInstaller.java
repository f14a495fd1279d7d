/*
 * Stores only the kind number it was made with.
 */
package unnamed;

/** The library installer of AppUpdater kind 23. */
public final class ApkLibraryInstaller {
    public final int kind;

    public ApkLibraryInstaller(int kind) {
        this.kind = kind;
    }
}
