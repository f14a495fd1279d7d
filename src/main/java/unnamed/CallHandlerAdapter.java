/*
 * Serves two roles chosen by constructor. The kind constructor leaves bridge null, and the bridge
 * constructor copies the bridge's kind, so kind is always filled. createInstance does not read
 * either field, so it behaves the same in both roles.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;

/**
 * Two roles: built with a kind (26) it creates MessageDigest engines; built with a PluginBridge it
 * handles the calls of that bridge's channel.
 */
public final class CallHandlerAdapter implements EngineSupplier {
    public final int kind;
    public final PluginBridge bridge;

    public CallHandlerAdapter(int kind) {
        this.kind = kind;
        this.bridge = null;
    }

    public CallHandlerAdapter(PluginBridge bridge) {
        this.kind = bridge.kind;
        this.bridge = bridge;
    }

    @Override
    public Object createInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        // With a null provider, the platform picks the first provider that supports the algorithm.
        // An unknown algorithm throws NoSuchAlgorithmException, which is a
        // GeneralSecurityException.
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    /**
     * Answers a call of the bridge's "flutter/deferredcomponent" channel. The app installs no
     * deferred components (the Injector holds no component manager), so no call gets a reply.
     */
    public ByteBuffer onMethodCall(MethodCall call, CallCodec codec) {
        return null;
    }
}
