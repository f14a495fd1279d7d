package unnamed;

/** Makes the cache keys of loads. */
public interface CacheKeys {
}
