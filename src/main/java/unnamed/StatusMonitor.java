package unnamed;

/** The status monitor of the device's cameras; the graphs only hand it on. */
public final class StatusMonitor {
}
