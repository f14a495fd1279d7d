/*
 * A single shared instance with no state, reached through INSTANCE.
 */
package unnamed;

/** The TLS platform of the HTTP client. */
public final class BcProviders {
    public static final BcProviders INSTANCE = new BcProviders();
}
