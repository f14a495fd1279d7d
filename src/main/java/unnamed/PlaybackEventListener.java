package unnamed;

/** Listens to a player's analytics events (the ListenerEvent calls). */
public interface PlaybackEventListener {
}
