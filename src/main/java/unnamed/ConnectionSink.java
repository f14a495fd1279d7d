package unnamed;

/** The writable side of a socket (AppUpdater kind 11 hands it out). */
public interface ConnectionSink {
}
