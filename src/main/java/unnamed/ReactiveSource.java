package unnamed;

/** A source that AppUpdater.i makes from another. */
public interface ReactiveSource {
}
