package unnamed;

/** A NamedWorker's configuration. */
public class WorkerConfig {
}
