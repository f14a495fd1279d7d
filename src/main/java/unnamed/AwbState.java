package unnamed;

/** Auto-white-balance state. */
public enum AwbState { UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED }
