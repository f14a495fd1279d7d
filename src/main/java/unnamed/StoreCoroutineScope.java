package unnamed;

/** The scope that AppUpdater kind 8 runs in. */
public class StoreCoroutineScope {
}
