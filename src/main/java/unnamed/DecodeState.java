/*
 * An empty final class that carries no state.
 */
package unnamed;

public final class DecodeState {
}
