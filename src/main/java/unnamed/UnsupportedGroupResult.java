package unnamed;

/** No combination of the features that the session needs is supported by the camera. */
public final class UnsupportedGroupResult {
}
