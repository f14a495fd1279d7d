package unnamed;

/** A listener that the dispatch task (AppUpdater kind 12) is built with. */
public class DispatchListener {
}
