/*
 * Immutable holder of one int mode, set once at construction.
 */
package unnamed;

/** Holds a mode (ProviderFactory type 2 gives mode 4). */
public class ModeHolder {
    public final int mode;

    public ModeHolder(int mode) {
        this.mode = mode;
    }
}
