/*
 * A Reader implementation that declares no members of its own.
 */
package unnamed;

public final class ReaderImpl implements Reader {
}
