package unnamed;

/** Hears a NamedWorker's events. */
public class WorkerListener {
}
