package unnamed;

/** A key management client for android-keystore:// key URIs; KmsClientRegistry checks the URI itself. */
public final class KmsClient {
}
