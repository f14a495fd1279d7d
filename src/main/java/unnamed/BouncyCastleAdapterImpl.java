package unnamed;

/** The factory of BouncyCastleSocketAdapter (BouncyCastleSocketAdapter.DEFAULT_INSTANCE). */
public final class BouncyCastleAdapterImpl {
}
