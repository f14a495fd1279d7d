package unnamed;

/** The store that AppUpdater kind 8 reads and writes. */
public class DataStoreStorage {
}
