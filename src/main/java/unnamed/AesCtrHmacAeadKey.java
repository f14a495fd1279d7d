package unnamed;

/** An AES-CTR-HMAC AEAD key, as AppUpdater.buildAeadKey returns it. */
public final class AesCtrHmacAeadKey {
}
