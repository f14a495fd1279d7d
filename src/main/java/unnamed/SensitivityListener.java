/*
 * Mutable holder whose only state is an owner reference, assigned after construction.
 */
package unnamed;

/** Answers content-sensitivity calls through the provider that owns it. */
public final class SensitivityListener {
    public ObjectProvider owner;
}
