package unnamed;

/** The iterator of an empty immutable list: the empty iterator under the name AppUpdater uses. */
public final class EmptyImmutableListIterator extends SequenceIterator {
}
