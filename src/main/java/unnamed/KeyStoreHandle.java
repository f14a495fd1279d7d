package unnamed;

/** The key store that ProviderFactory type 2 takes. */
public class KeyStoreHandle {
}
