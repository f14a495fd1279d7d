package unnamed;

/** The receiver of a registration's events. */
public interface EventReceiver {
}
