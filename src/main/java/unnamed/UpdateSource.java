package unnamed;

/** The source of a connection's updates. */
public class UpdateSource {
}
