package unnamed;

/** A listener of camera graph events. */
public interface GraphListenerType {
}
