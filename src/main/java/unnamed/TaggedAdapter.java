/*
 * Stores a kind and a supplier. getInstance passes the algorithm to the supplier with null as its
 * second argument, whatever the kind.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Engine policy picked by kind; kind 25 (the default policy) lets the JCA choose the provider. */
public final class TaggedAdapter implements EnginePolicy {
    public final int kind;
    public final EngineSupplier supplier;

    public TaggedAdapter(int kind, EngineSupplier supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public Object getInstance(String algorithm) throws GeneralSecurityException {
        // Any GeneralSecurityException from the supplier propagates to the caller unchanged.
        return supplier.createInstance(algorithm, null);
    }
}
