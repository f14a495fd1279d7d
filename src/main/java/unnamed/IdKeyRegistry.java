package unnamed;

/** The registry of camera id keys. */
public final class IdKeyRegistry {
}
