/*
 * Static holder of one LocalPayStore, created when the class loads and shared across the process.
 */
package unnamed;

public final class LocalPayManager {
    public static final LocalPayStore instance = new LocalPayStore();
}
