package unnamed;

/** The stream settings of a virtual camera. */
public class StreamSettings {
}
